/*
 * Keeps a few app settings in one private SharedPreferences file: a notification string, a
 * language choice, a beacon request date and an interstitial timestamp. Each is a property whose
 * getter reads the file and whose setter writes with apply(), which does not wait for the disk.
 * The current language code falls back from the stored choice to a configuration record and then
 * to the device locale.
 */
package com.dalrotor.managers

import android.content.Context
import android.content.SharedPreferences
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.ConfigurationModel
import java.util.Locale

class PreferencesManagerImpl(private val context: Context): PreferencesManager {

    /**
     * Opened on first access, so building the manager does no file work; later reads and writes
     * reuse the same instance.
     */
    private val pref: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
    }

    /**
     * Fetched on first use of currentLanguageCode and then kept for this manager's lifetime.
     */
    private val config: ConfigurationModel? by lazy {
        ConfigurationDao().fetchSingle(null)
    }

    override var notification: String?
        get() = pref.getString(PREFERENCE_NOTIFICATION, null)
        set(value) {
            pref.edit().putString(PREFERENCE_NOTIFICATION, value).apply()
        }

    override var language: String?
        get() = pref.getString(KEY_PREFERENCE_LANGUAGE_MANAGER, null)
        set(value) {
            pref.edit().putString(KEY_PREFERENCE_LANGUAGE_MANAGER, value).apply()
        }

    /**
     * Example: with nothing stored and a configuration default of "es", this returns "es"; with
     * neither, a device set to French gives "fr".
     */
    override val currentLanguageCode: String
        get() {
            // The stored choice wins, then the configuration default, then the device locale's
            // language code.
            return language ?: config?.defaultLanguage ?: Locale.getDefault().language
        }

    override var beaconRequestDate: String?
        get() = pref.getString(KEY_BEACON_REQUEST_DATE, null)
        set(value) {
            pref.edit().putString(KEY_BEACON_REQUEST_DATE, value).apply()
        }

    /**
     * Reads 0L when nothing has been written yet.
     */
    override var interstitialPresentDate: Long
        get() = pref.getLong(KEY_INTERSTITIAL_LAST_PRESENT_DATE, 0L)
        set(value) {
            pref.edit().putLong(KEY_INTERSTITIAL_LAST_PRESENT_DATE, value).apply()
        }

    /**
     * Goes through the notification setter; putString with null removes the key, so the getter
     * returns null afterwards.
     */
    override fun clearNotification() {
        notification = null
    }

    companion object {
        private const val PREFERENCE_NOTIFICATION = "AppManagerPreferences"
        private const val PREFERENCES_FILE = "AppManagerPreferences"
        private const val KEY_PREFERENCE_LANGUAGE_MANAGER = "KEY_PREFERENCE_LANGUAGE_CODE"
        private const val KEY_BEACON_REQUEST_DATE = "KEY_BEACON_REQUEST_DATE"
        private const val KEY_INTERSTITIAL_LAST_PRESENT_DATE = "KEY_INTERSTITIAL_LAST_PRESENT_DATE"
    }
}
