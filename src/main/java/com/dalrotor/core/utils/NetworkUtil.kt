/*
 * Checks connectivity through the system ConnectivityManager: whether the active network is
 * connected, and whether its type name is "mobile". A private helper opens an HTTP connection with
 * a 3000 ms connect timeout. It returns true only if connect() completes, and it disconnects in
 * every case. The four NETWORK_ constants are distinct integer status codes.
 */
package com.dalrotor.core.utils

import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class NetworkUtil {
    companion object {
        var NETWORK_AVAILABLE = 1
        var NETWORK_NOT_AVAILABLE = 2
        var NETWORK_NOT_READY = 3
        var NETWORK_ERROR = 4

        private const val NETWORK_TIMEOUT = 3000

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            var connectivityManager = context.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A null active network counts as unavailable, and so does one that exists but isn't
            // connected.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        @JvmStatic
        private fun pingConnection(): Boolean {
            var connection: HttpURLConnection? = null
            return try {
                val url = URL("http://www.google.com")
                connection = url.openConnection() as HttpURLConnection
                connection.setConnectTimeout(NETWORK_TIMEOUT)
                connection.connect()
                true
            } catch (e: IOException) {
                false
            } finally {
                // Runs in finally, so the connection is released whether connect() succeeds or
                // throws an IOException.
                connection?.disconnect()
            }
        }

        fun isMobileData(context: Context): Boolean {
            var connectivityManager = context.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo

            // With no active network the safe-call chain gives null, and the nullable equals
            // returns false. The comparison ignores case, so "MOBILE" also matches.
            return activeNetwork?.typeName?.toString().equals("mobile", true)
        }
    }
}
