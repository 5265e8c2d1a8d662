/*
 * Connects incoming push notifications to the app's screens and local storage. A received payload
 * is saved as a NotificationModel, and the system notification gets a PendingIntent that starts
 * the main activity with that model as JSON. A click stores the model as JSON in preferences.
 * notificationOpenDetail later reads the model from the intent or from preferences, clears both
 * and opens the post detail, so each click is acted on once.
 */
package com.dalrotor.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.NotificationDao
import com.dalrotor.core.data.entities.NotificationModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.NavigationType
import com.dalrotor.managers.NavigationManager
import com.dalrotor.managers.PreferencesManager
import com.dalrotor.notifications.MessagingService
import com.dalrotor.notifications.NotificationsCenter
import com.dalrotor.notifications.data.PayloadModel
import com.dalrotor.ui.main.bottom.MainBottomActivity
import com.dalrotor.ui.main.drawer.MainDrawerActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

class NotificationManager : NotificationsCenter.NotificationsCenterManager, KoinComponent {

    companion object {
        const val EXTRA_NOTIFICATION: String = "KEY_EXTRA_NOTIFICATION"
    }

    /**
     * Notifications DAO.
     */
    private val notificationDao: NotificationDao by lazy { NotificationDao() }

    /**
     * Lazily get an app instance of a [ConfigurationDao].
     */
    private val configurationDao: ConfigurationDao by lazy { ConfigurationDao() }

    /**
     * An instance of a [PreferencesManager] injected from Koin.
     */
    private val preferences: PreferencesManager by inject()

    override fun notificationPendingIntent(context: Context, payloadModel: PayloadModel): PendingIntent {
        // Build main intent.
        var intent = Intent(context, MainBottomActivity::class.java)
        // Only a stored configuration whose menuType equals the drawer type switches to the drawer
        // activity; a null configuration or any other value keeps the bottom activity.
        val configurationModel = configurationDao.fetchSingle(null)
        if (configurationModel?.menuType == NavigationType.DRAWER.type) {
            intent = Intent(context, MainDrawerActivity::class.java)
        }
        // With both flags, an instance of the target activity already on top of the task is reused
        // and receives this intent, instead of a new instance being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Add payload.
        val model = payloadModel.toModel()
        // toModel returns null for an invalid payload; Gson then writes the text null, which
        // notificationOpenDetail parses back to null and ignores.
        intent.putExtra(EXTRA_NOTIFICATION, Gson().toJson(model))
        // The request code is the id the notification is about to be shown with, so each
        // notification keeps its own PendingIntent and payload; FLAG_IMMUTABLE, as Android 12 and
        // later require a mutability flag.
        return PendingIntent.getActivity(context, MessagingService.NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun notificationReceived(payloadModel: PayloadModel) {
        // Save notification to database.
        val model = payloadModel.toModel()
        // Invalid payloads are not stored.
        if (model != null) {
            this.notificationDao.insertOrUpdate(model)
        }
    }

    override fun notificationOpenDetail(context: Context, intent: Intent?) {
        // The intent extra takes precedence, and preferences are read only when the intent carries
        // no payload.
        var payload: String? = intent?.extras?.getString(EXTRA_NOTIFICATION)
        if (payload == null) {
            payload = this.preferences.notification // Persisted.
        }
        // Check payload.
        if (payload != null) {
            val model = Gson().fromJson(payload, NotificationModel::class.java)
            // Returning here leaves both the extra and the persisted preference in place.
            if (model == null || model.detailLink.isNullOrBlank()) {
                // No deep link.
                return
            }
            // Reset persisted payload.
            intent?.removeExtra(EXTRA_NOTIFICATION)
            this.preferences.clearNotification()
            // Open detail.
            NavigationManager.getInstance().openDetail(context, PostModel.PostType.getType(model.postType), model.postId, model.detailLink, false)
        }
    }

    override fun notificationClicked(context: Context, extras: Bundle?) {
        var model: NotificationModel? = null
        // Check deep link.
        val postId = extras?.getString("id")
        val detailLink = extras?.getString("detailLink")
        val postType = extras?.getString("postType")
        if (!detailLink.isNullOrBlank()) {
            model = NotificationModel()
            val date = Date()
            model.apply {
                // The id is the date's text form, which resolves only to the second, so two clicks
                // within the same second share an id.
                id = date.toString()
                this.date = date
                this.postId = postId
                this.detailLink = detailLink
                this.postType = postType
            }
        } else if (extras?.containsKey(EXTRA_NOTIFICATION) == true){
            val payload = extras.getString(EXTRA_NOTIFICATION)
            if (payload != null) {
                val parsed = Gson().fromJson(payload, NotificationModel::class.java)
                if (parsed != null) {
                    model = parsed
                }
            }
        }
        // Persist notification payload.
        if (model != null) {
            // When neither shape yields a model, any previously persisted payload is left
            // unchanged.
            preferences.notification = Gson().toJson(model)
        }
    }

}
