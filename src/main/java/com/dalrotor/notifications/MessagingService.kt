/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * merges the message's data map and its notification block into a PayloadModel, drops invalid
 * payloads, and posts the rest with the standard style. Both posting functions tell
 * NotificationsCenter's manager and listener first. They then ensure the channel exists, build the
 * notification, and attach a tap intent when the manager supplies one. Both share the
 * NOTIFICATION_ID counter in the companion object, which is taken and then incremented, so each
 * posted notification gets a new id instead of replacing the previous one.
 */
package com.dalrotor.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.dalrotor.notifications.data.PayloadModel
import java.util.Date
import java.util.Locale

class MessagingService : FirebaseMessagingService() {

    companion object {

        const val TAG = "MessagingService"
        /**
         * Mutable and starting at 123. Each posted notification uses the current value and then
         * bumps it by one.
         */
        var NOTIFICATION_ID = 123
        private const val NOTIFICATION_CHANNEL = "NOTIFICATION_CHANNEL"

        /**
         * Standard Notification
         */
        fun sendNotification(context: Context, notification: PayloadModel) {

            // Both callbacks run before anything is posted, and are skipped silently when the
            // manager or listener is null.
            NotificationsCenter.manager?.notificationReceived(notification)
            NotificationsCenter.listener?.notificationReceived()

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channelId = createNotificationChannel(context, notificationManager)

            // The payload title becomes the body text, while the app name is used as the heading.
            // A blank title leaves the text empty.
            val contentText = if (!TextUtils.isEmpty(notification.title)) notification.title else ""

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.app_notification)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(contentText)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
                .setSound(android.provider.Settings.System.DEFAULT_NOTIFICATION_URI)
                .setChannelId(channelId)

            // With no manager, or no intent returned, the notification has no tap action and only
            // auto-cancels.
            NotificationsCenter.manager?.notificationPendingIntent(context, notification)?.let {
                builder.setContentIntent(it)
            }

            val id = NOTIFICATION_ID
            NOTIFICATION_ID++
            notificationManager.notify(id, builder.build())
        }

        /**
         * Beacon Notification
         */
        fun sendBeaconNotification(context: Context, notification: PayloadModel) {

            NotificationsCenter.manager?.notificationReceived(notification)
            NotificationsCenter.listener?.notificationReceived()

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channelId = createNotificationChannel(context, notificationManager)

            val hasBody = !notification.body.isNullOrBlank()
            val hasTitle = !notification.title.isNullOrBlank()

            // The title becomes the heading only when a body also exists. Otherwise the app name
            // is the heading. For example, title "Sale" with body "<b>50%</b>" gives heading
            // "Sale" and text showing a bold "50%". Title "Sale" with no body gives the app name
            // as heading and "Sale" as text.
            val contentHeader = if (hasBody && hasTitle) {
                notification.title
            } else {
                context.getString(R.string.app_name)
            }
            val contentText = if (hasBody) {
                // The body is parsed as HTML, so its tags render as styling rather than appearing
                // literally.
                HtmlCompat.fromHtml(notification.body ?: "",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                notification.title ?: context.getString(R.string.app_name)
            }

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.app_notification)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTitle(contentHeader)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
                .setSound(android.provider.Settings.System.DEFAULT_NOTIFICATION_URI)
                .setChannelId(channelId)

            NotificationsCenter.manager?.notificationPendingIntent(context, notification)?.let {
                builder.setContentIntent(it)
            }

            val id = NOTIFICATION_ID
            NOTIFICATION_ID++
            notificationManager.notify(id, builder.build())
        }

        private fun createNotificationChannel(context: Context, notificationManager: NotificationManager): String {
            val channelName = context.getString(R.string.app_name)
            // With an app name of "Maps" the id is "NOTIFICATION_CHANNEL_MAPS". The uppercasing
            // uses the device's default locale.
            val channelId = NOTIFICATION_CHANNEL + "_" + channelName.uppercase(Locale.getDefault())

            // Channels exist only from Android O on. On older versions the id is still returned
            // for the builder, but no channel is created. Re-creating a channel with an existing
            // id does not reset the settings the user has changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val chan = NotificationChannel(channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH)
                chan.enableLights(true)
                chan.lightColor = ContextCompat.getColor(context, R.color.colorPrimary)
                chan.enableVibration(true)

                notificationManager.createNotificationChannel(chan)
            }

            return channelId
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The notification id comes from the current time in milliseconds, and the date is set
        // before parsing so it is present even if the message carries nothing.
        val payload = PayloadModel()
        val date = Date()
        payload.notificationId = date.time.toString()
        payload.date = date

        try {
            val gson = Gson()

            // The data map is turned into a JSON tree and then into a PayloadModel, so only keys
            // matching PayloadModel's fields are picked up.
            val dataPayload = gson.fromJson(gson.toJsonTree(remoteMessage.data), PayloadModel::class.java)
            if (dataPayload != null) {
                payload.postId = dataPayload.postId
                payload.url = dataPayload.url
                payload.image = dataPayload.image
                // When the data title is blank, the data body stands in as the title.
                payload.title = if (dataPayload.title.isNullOrBlank()) dataPayload.body else dataPayload.title
                payload.body = dataPayload.body
                payload.type = dataPayload.type
            }

            // This fallback runs only when no title came from the data. It then replaces the image
            // and body with the notification block's values, even if those are null, and uses its
            // title or else its body as the title.
            if (payload.title.isNullOrBlank()) {
                val notificationTitle = remoteMessage.notification?.title
                payload.title = if (!notificationTitle.isNullOrBlank()) notificationTitle else remoteMessage.notification?.body
                payload.image = remoteMessage.notification?.imageUrl?.toString()
                payload.body = remoteMessage.notification?.body
            }

            // isValid decides whether anything is shown. Messages that fail it are dropped without
            // logging.
            if (!payload.isValid()) {
                return
            } else {
                sendNotification(this, payload)
            }

        } catch (e: Exception) {
            // Any exception from parsing or posting is logged, and the message is otherwise
            // ignored.
            Log.e(TAG, "Failed to handle message", e)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
