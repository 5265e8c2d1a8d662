/*
 * Turns a scanned AltBeacon Beacon into a BeaconDetectorModel stamped with the current time, and
 * returns null for a null beacon.
 */
package com.alrador.beacons.sdk.core.factories

import com.alrador.beacons.sdk.core.models.BeaconDetectorModel
import java.util.Date
import org.altbeacon.beacon.Beacon

class BeaconModelFactory {
    companion object {
        fun createBeacon(beacon: Beacon?): BeaconDetectorModel? {
            return if (beacon != null) {
                BeaconDetectorModel(
                        uuid = beacon.id1.toString(),
                        major = beacon.id2.toInt().toString(),
                        minor = beacon.id3.toInt().toString(),
                        distance = beacon.distance,
                        batteryLevelPercent = if (beacon.dataFields.isNotEmpty()) beacon.dataFields[0] else 0L,
                        detectionTime = Date()
                )
            } else null
        }
    }
}
