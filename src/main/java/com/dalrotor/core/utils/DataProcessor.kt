package com.dalrotor.core.utils

import android.content.Context

/**
 * Small settings kept on the device by key, such as the server endpoint (CONFIG_ENDPOINT).
 */
class DataProcessor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)

    /** A null value removes the key. */
    fun setStr(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun getStr(key: String): String? = preferences.getString(key, null)

    /** Stores the endpoint the app is pointed at from now on. */
    fun setNewEndPoint(key: String, value: String) = setStr(key, value)

    private companion object {
        const val PREFERENCES_FILE = "DataProcessor"
    }
}
