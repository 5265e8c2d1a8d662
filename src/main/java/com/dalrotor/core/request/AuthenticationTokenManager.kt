/*
 * Keeps the signed-in user's Basic credential string in app-private shared preferences and tells
 * registered listeners when it is saved or cleared. One instance is shared through the companion
 * object, so init must run before any getInstance call. RetrofitClientMainInterceptor reads the
 * token from here for requests tagged as needing authentication.
 */
package com.dalrotor.core.request

import android.content.Context
import android.content.SharedPreferences
import com.dalrotor.core.R
import okhttp3.Credentials

class AuthenticationTokenManager private constructor(private val context: Context) {

    private val listeners: MutableList<AuthenticationTokenManagerListener> = ArrayList()
    private val authPreferenceKey = "AUTH_TOKE_PREFERENCES_KEY"

    /* Returns stored auth token if present. */
    fun getAuthToken(): String? {
        val preferences = getPreferences()
        return preferences?.getString(authPreferenceKey, null)
    }

    /* Saves provided auth token into shared preferences. */
    fun setAuthToken(token : String?) {
        val preferences = getPreferences()
        if (preferences != null) {
            with(preferences.edit()) {
                putString(authPreferenceKey, token)
                apply()
            }
        }
    }

    fun saveToken(email: String, password: String) {
        // Stores the encoded header value, for example "Basic " followed by Base64 of
        // email:password, not the raw password; listeners then hear of sign-in on the calling
        // thread.
        setAuthToken(Credentials.basic(email, password))
        listeners.forEach {
            it.authenticationSignIn()
        }
    }

    fun clearToken(notify: Boolean = true) {
        // Putting null removes the key, so getAuthToken returns null afterwards; pass notify =
        // false to clear without firing sign-out callbacks.
        setAuthToken(null)
        if (notify) {
            listeners.forEach {
                it.authenticationSignOut()
            }
        }
    }

    /* Register listener for AuthenticationTokenManagerListener. */
    fun registerListener(listener: AuthenticationTokenManagerListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /* Unregister listener for AuthenticationTokenManagerListener. */
    fun unregisterListener(listener: AuthenticationTokenManagerListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    /* Returns shared preferences file name */
    private fun getPreferenceFile() : String {
        return context.getString(R.string.preference_file_key)
    }

    /* Returns shared preferences */
    private fun getPreferences() : SharedPreferences? {
        return context.getSharedPreferences(getPreferenceFile(), Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * Calling getInstance before init throws because this lateinit field is unset; calling
         * init again replaces the instance and drops its listeners.
         */
        private lateinit var sInstance: AuthenticationTokenManager

        /* Initializes auth token manager to be shared */
        fun init(context: Context) {
            sInstance = AuthenticationTokenManager(context)
        }

        /* Used to get shared instance of auth token manager. */
        fun getInstance() : AuthenticationTokenManager = sInstance
    }
}
