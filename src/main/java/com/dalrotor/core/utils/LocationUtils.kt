/*
 * Reverse-geocodes a Location with the platform Geocoder, using only its first match, into a
 * shortened postal code, a country name or an administrative area name. getFromLocation blocks
 * while it works. A failed or empty lookup gives null for the postal code and an empty string for
 * the other two. Only getCurrentCountry records the location it receives, in sInstance.
 */
package com.dalrotor.core.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location

import java.io.IOException
import java.util.Locale

/** Utility Class for Location-based Searches.
 */
object LocationUtils {
    /**
     * Holds the last location passed to getCurrentCountry, which may be null. No other method here
     * writes it.
     */
    var sInstance: Location? = null

    /** Gets User Current ZipCode.
     * @param mContext Current Context
     * @return Current Zip Code
     */
    fun getUserCurrentZipCode(mContext: Context?, location: Location?): String? {
        var returnAddress: String? = null
        if (location != null && mContext != null) {
            val geocoder = Geocoder(mContext, Locale.getDefault())
            try {
                val listAddresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (null != listAddresses && listAddresses.isNotEmpty()) {
                    val address = listAddresses[0]
                    // Keeps at most the first four characters, so "1000-001" gives "1000" and
                    // "123" stays "123". A null postalCode throws, and the catch below turns that
                    // into a null result.
                    returnAddress = address.postalCode.substring(0, Math.min(address.postalCode.length, 4))
                }
            } catch (ignored: Exception) {
            }
        }
        return returnAddress
    }

    /** Gets Current Country.
     * @param mContext Current Context
     * @return Current Country
     */
    fun getCurrentCountry(mContext: Context, location: Location?): String {
        // This is set before the null check, so a null location also clears the stored value.
        sInstance = location
        val geocoder = Geocoder(mContext, Locale.getDefault())
        var addressName: String = ""
        if (location != null) {
            try {
                var addresses: List<Address?>? = null
                addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                var location_name: String?
                if (addresses != null && !addresses.isEmpty()) {
                    val address = addresses[0]
                    location_name = address!!.countryName
                } else {
                    location_name = ""
                }
                // A null countryName on the first address falls back to the empty string.
                addressName = location_name ?: ""
            } catch (e: IOException) {
            }
        }
        return addressName
    }

    /** Gets Current City.
     * @param mContext Current Context
     * @return Current Admin Area
     */
    fun getCurrentCity(mContext: Context, location: Location?): String {
        if (location == null) {
            return ""
        }
        val geocoder = Geocoder(mContext, Locale.getDefault())
        var addressName: String? = ""
        try {
            var addresses: List<Address?>? = null
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            var location_name: String?
            if (addresses != null && !addresses.isEmpty()) {
                val address = addresses[0]
                location_name = address!!.adminArea
            } else {
                location_name = ""
            }
            addressName = location_name
        } catch (e: IOException) {
        }
        return addressName ?: ""
    }
}
