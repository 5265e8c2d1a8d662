/*
 * Holds one detected beacon's identity, distance, battery level and detection time. Identity is
 * the uuid, major and minor triple, and equals, hashCode and identifier all ignore the case of
 * uuid, so the model can serve as a key in sets and maps. Age checks measure from the detection
 * time fixed at construction.
 */
package com.alrador.beacons.sdk.core.models

import android.text.TextUtils
import com.alrador.beacons.sdk.core.BeaconDetectorConfiguration
import com.alrador.beacons.sdk.core.helpers.beaconLog
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class BeaconDetectorModel(
        // Id1
        var uuid: String,
        // Id2
        var major: String,
        // Id3
        var minor: String,
        // Distance in meters
        var distance: Double = 0.0,
        // Battery level percent
        var batteryLevelPercent: Long,
        internal var disappearCounter: Int = 0,
        // Detection time
        private val detectionTime: Date
) {
    var disappearFactor: Float = 0f

    /**
     * Example: uuid "ABCD", major "1" and minor "5" give "abcd15".
     */
    val identifier: String
        get() = uuid.toLowerCase(Locale.ENGLISH) + major + minor


    fun isExpired(expireTime: Int): Boolean {
        val diff = Date().time - detectionTime.time
        // The age is cut down to whole minutes, so at 119 seconds it is 1, and with expireTime 2
        // the beacon is not yet expired.
        val expire = TimeUnit.MILLISECONDS.toMinutes(diff)
        beaconLog(">>> Expire $expire !!!")
        return (expire >= expireTime)
    }

    override fun equals(other: Any?): Boolean {
        if (other != null && javaClass == other.javaClass) {
            if (other is BeaconDetectorModel) {
                return (uuid.equals(other.uuid, ignoreCase = true) && TextUtils.equals(major, other.major) && TextUtils.equals(minor, other.minor))
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        // Lowercasing uuid keeps the hash consistent with equals, which ignores the case of uuid.
        var result = uuid.toLowerCase(Locale.ENGLISH).hashCode()
        result = 31 * result + major.hashCode()
        result = 31 * result + minor.hashCode()
        return result
    }

    fun isValidBeacon(configuration: BeaconDetectorConfiguration): Boolean {
        // Minor is not checked, so every minor under a configured major passes.
        return configuration.majors.contains(this.major) && configuration.uuid.equals(this.uuid, ignoreCase = true)
    }

    override fun toString(): String {
        return String.format("%s, major: %s, minor: %s", uuid, major, minor)
    }
}
