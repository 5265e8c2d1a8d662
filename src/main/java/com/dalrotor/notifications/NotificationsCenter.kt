/*
 * Keeps this device's Firebase Cloud Messaging topic subscriptions in step with a user code, and
 * records which topics are held in a private SharedPreferences file. Public calls funnel into
 * subscribe and unsubscribe. These normalise the topic name, skip calls that the stored set shows
 * are redundant, and update that set only after Firebase reports success. subscribeCode drives
 * three parallel slots: the code itself, its platform topic and its language topic. Each slot
 * remembers its last value, so a change unsubscribes the old topic before subscribing the new one.
 */
package com.dalrotor.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import com.google.firebase.messaging.FirebaseMessaging
import com.dalrotor.notifications.data.PayloadModel

import java.util.Locale

/**
 * Holds no instance state: the behaviour lives in the companion object, and the two nested
 * interfaces are hooks the app implements.
 */
class NotificationsCenter {

    companion object {

        private const val PREFERENCES_FILE = "NotificationsManagerPreferences"
        /**
         * Key for the set of confirmed topic names; its text matches the file name, but it is a
         * key stored inside that file.
         */
        private const val PREFERENCES_TOPICS = "NotificationsManagerPreferences"
        /**
         * Holds the last raw code given to subscribeCode, before dots are replaced.
         */
        private const val PREFERENCES_CODE = "NotificationsManagerPreferencesCode"
        private const val PREFERENCES_PLATFORM_LANG = "NotificationsManagerPreferencesPlatformLanguage"
        private const val PREFERENCES_PLATFORM_CODE = "NotificationsManagerPreferencesPlatformCode"

        /**
         * Process-wide hooks that stay null until the app assigns them.
         */
        var manager: NotificationsCenterManager? = null
        var listener: NotificationsCenterListener? = null

        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
        }

        private fun getTopicsSubscribed(context: Context): MutableList<String> {
            // Returns a fresh mutable copy of the stored set, or an empty list when nothing is
            // stored, so callers can edit it before writing it back.
            return getSharedPreferences(context).getStringSet(PREFERENCES_TOPICS, setOf())?.toMutableList() ?: mutableListOf()
        }

        private fun saveTopic(context: Context, topic: String) {
            val topics = getTopicsSubscribed(context)
            topics.add(topic)
            // Writes a new set instead of changing the instance that SharedPreferences returned;
            // duplicates collapse in toSet, and apply persists the change asynchronously.
            getSharedPreferences(context).edit().putStringSet(PREFERENCES_TOPICS, topics.toSet()).apply()
        }

        private fun removeTopic(context: Context, topic: String) {
            val topics = getTopicsSubscribed(context)
            topics.remove(topic)
            getSharedPreferences(context).edit().putStringSet(PREFERENCES_TOPICS, topics.toSet()).apply()
        }

        private fun getLastCode(context: Context): String? {
            return getSharedPreferences(context).getString(PREFERENCES_CODE, null)
        }

        private fun saveLastCode(context: Context, code: String?) {
            getSharedPreferences(context).edit().putString(PREFERENCES_CODE, code).apply()
        }

        private fun getLastPlatformCode(context: Context): String? {
            return getSharedPreferences(context).getString(PREFERENCES_PLATFORM_CODE, null)
        }

        private fun saveLastPlatformCode(context: Context, code: String?) {
            getSharedPreferences(context).edit().putString(PREFERENCES_PLATFORM_CODE, code).apply()
        }

        private fun getLastLangCode(context: Context): String? {
            return getSharedPreferences(context).getString(PREFERENCES_PLATFORM_LANG, null)
        }

        private fun saveLastLangCode(context: Context, code: String?) {
            getSharedPreferences(context).edit().putString(PREFERENCES_PLATFORM_LANG, code).apply()
        }

        /**
         * Subscribe to multiple topics in a list of strings
         */
        fun subscribeMultiple(context: Context, topics: List<String>) {
            for (topic in topics) {
                subscribe(context, topic)
            }
        }

        /**
         * Unsubscribe from multiple topics in a list of strings
         */
        fun unsubscribeMultiple(context: Context, topics: List<String>) {
            for (topic in topics) {
                unsubscribe(context, topic)
            }
        }

        /**
         * Subscribe to a topic
         */
        private fun subscribe(context: Context, topic: String) {
            // Dots become underscores, so "news.sports" is sent and tracked as "news_sports";
            // unsubscribe applies the same rule, so both agree on the stored name.
            val topicClean = topic.replace(".", "_")
            if (getTopicsSubscribed(context).contains(topicClean)) {
                return
            }
            // The stored set changes only inside the completion callback and only on success, so a
            // failed request leaves no record and a later call tries again.
            FirebaseMessaging.getInstance().subscribeToTopic(topicClean).addOnCompleteListener {
                if (it.isSuccessful) {
                    saveTopic(context, topicClean)
                }
            }
        }

        /**
         * Unsubscribe to a topic
         */
        private fun unsubscribe(context: Context, topic: String) {
            val topicClean = topic.replace(".", "_")
            // Only topics recorded as confirmed are sent to Firebase for removal.
            if (!getTopicsSubscribed(context).contains(topicClean)) {
                return
            }
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicClean).addOnCompleteListener {
                if (it.isSuccessful) {
                    removeTopic(context, topicClean)
                }
            }
        }

        /**
         * Subscribe to the current userCode, along with its platform and language topics
         */
        fun subscribeCode(context: Context, code: String?) {
            // There are four cases: no previous code and a new code subscribes; a previous code
            // and null unsubscribes and clears; a different code swaps the topics; the same code
            // does nothing. The stored code changes at once, while the topic set follows the
            // Firebase result.
            val lastCode = getLastCode(context)
            if (lastCode != null) {
                if (code == null) {
                    unsubscribe(context, lastCode)
                    saveLastCode(context, null)
                } else if (code != lastCode) {
                    unsubscribe(context, lastCode)
                    saveLastCode(context, code)
                    subscribe(context, code)
                }
            } else if (code != null) {
                subscribe(context, code)
                saveLastCode(context, code)
            }

            // The platform slot follows the code, so code "u1" gives "u1_android"; a null code
            // clears that slot.
            code?.also {
                subscribePlatformCode(context, "${it}_android")
            } ?: run {
                subscribePlatformCode(context, null)
            }

            code?.also {
                // Reads the device locale at call time, so code "u1" under English gives "u1_en";
                // after a locale change, the next call replaces the old language topic.
                val currentLang = Locale.getDefault()
                subscribeLanguage(context, "${it}_${currentLang.language}")
            } ?: run {
                subscribeLanguage(context, null)
            }
        }

        /**
         * Subscribe to the current language topic
         */
        private fun subscribeLanguage(context: Context, code: String?) {
            // Uses the same swap logic as subscribeCode, but on its own stored key, so the
            // language slot changes independently of the code slot.
            val lastLanguageCode = getLastLangCode(context)
            if (lastLanguageCode != null) {
                if (code == null) {
                    unsubscribe(context, lastLanguageCode)
                    saveLastLangCode(context, null)
                } else if (code != lastLanguageCode) {
                    unsubscribe(context, lastLanguageCode)
                    saveLastLangCode(context, code)
                    subscribe(context, code)
                }
            } else if (code != null) {
                subscribe(context, code)
                saveLastLangCode(context, code)
            }
        }

        /**
         * Subscribe to the current platform code topic
         */
        private fun subscribePlatformCode(context: Context, code: String?) {
            // Uses the same swap logic on the platform key; with an unchanged non-null code this
            // does nothing.
            val lastPlatformCode = getLastPlatformCode(context)
            if (lastPlatformCode != null) {
                if (code == null) {
                    unsubscribe(context, lastPlatformCode)
                    saveLastPlatformCode(context, null)
                } else if (code != lastPlatformCode) {
                    unsubscribe(context, lastPlatformCode)
                    saveLastPlatformCode(context, code)
                    subscribe(context, code)
                }
            } else if (code != null) {
                subscribe(context, code)
                saveLastPlatformCode(context, code)
            }
        }
    }

    interface NotificationsCenterListener {

        /**
         * Triggered when a notification is received
         */
        fun notificationReceived()
    }

    /**
     * Callbacks the app supplies to build, show and open notifications made from a PayloadModel.
     */
    interface NotificationsCenterManager {

        /**
         * Triggered when a valid notification is received. Use this function to create and show your notification to the user
         * @param payloadModel
         */
        fun notificationReceived(payloadModel: PayloadModel)

        /**
         * Returns the PendingIntent triggered when the notification is clicked by the user.
         *
         * @param context
         * @param payloadModel
         * @return
         */
        fun notificationPendingIntent(context: Context, payloadModel: PayloadModel): PendingIntent?

        /**
         * Use the parameter intent to open your activity detail with the post information.
         * @param context
         * @param intent
         */
        fun notificationOpenDetail(context: Context, intent: Intent?)

        /**
         * Triggered when a particular notification is clicked by the user, you can use this function to perform particular actions
         * @param context
         * @param extras
         */
        fun notificationClicked(context: Context, extras: Bundle?)
    }

}
