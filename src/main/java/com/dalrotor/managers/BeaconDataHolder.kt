/*
 * Pairs a stored beacon record with its detection and the time it was last notified.
 */
package com.dalrotor.managers

import com.alrador.beacons.sdk.core.models.BeaconDetectorModel
import com.dalrotor.core.data.entities.BeaconModel
import java.util.Date

internal data class BeaconDataHolder(
    val beaconModel: BeaconModel,
    val beaconDetectorModel: BeaconDetectorModel,
    var notificationDate: Date? = null
)
