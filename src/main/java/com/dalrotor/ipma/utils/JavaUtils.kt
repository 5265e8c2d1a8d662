package com.dalrotor.ipma.utils

import android.content.Context
import android.net.Uri
import com.dalrotor.core.utils.DataProcessor
import com.dalrotor.ipma.models.FeaturesModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import timber.log.Timber

/**
 * The fire-risk and weather answers: each day's answer (a GeoJSON FeatureCollection of places) is
 * kept on the device under its key, so the screens still have the last one when a request fails.
 */
class JavaUtils {

    /**
     * Reads an answer and keeps it under key. An empty or unreadable answer (getService gives ""
     * on failure) leaves what was kept before. Returns the places kept under key afterwards.
     */
    fun parseJson(context: Context?, result: String, key: String): List<FeaturesModel> {
        context ?: return emptyList()
        val features = features(result)
        if (features != null) {
            preferences(context).edit().putString(key, result).apply()
            return features
        }
        return stored(context, key)
    }

    /** The places last kept under key, empty when there are none. */
    fun stored(context: Context?, key: String): List<FeaturesModel> {
        context ?: return emptyList()
        return features(storedJson(context, key)) ?: emptyList()
    }

    /** The answer last kept under key, as it came; null when there is none. */
    fun storedJson(context: Context?, key: String): String? {
        context ?: return null
        return preferences(context).getString(key, null)
    }

    private fun features(json: String?): List<FeaturesModel>? {
        if (json.isNullOrBlank()) return null
        return try {
            val collection = JsonParser.parseString(json).asJsonObject
            val list = collection.getAsJsonArray("features") ?: return null
            Gson().fromJson(list, Array<FeaturesModel>::class.java).toList()
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)

    companion object {
        private const val PREFERENCES_FILE = "ipma"

        /**
         * A URL of these screens as it is asked: with the IPMA_BASE setting stored (a run or test on
         * this machine), of that host, keeping its path and query; else as the code gives it.
         */
        @JvmStatic
        fun endpointUrl(context: Context, url: String): String {
            val endpoint = DataProcessor(context).getStr("IPMA_BASE")
            if (endpoint.isNullOrBlank()) return url
            val base = Uri.parse(endpoint)
            if (base.scheme.isNullOrBlank() || base.encodedAuthority.isNullOrBlank()) return url
            return Uri.parse(url).buildUpon()
                .scheme(base.scheme)
                .encodedAuthority(base.encodedAuthority)
                .build()
                .toString()
        }
    }
}
