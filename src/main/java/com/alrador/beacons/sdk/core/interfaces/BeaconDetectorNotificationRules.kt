/*
 * Contract for posting notifications about detected beacons and for deciding, beacon by beacon,
 * whether one may be sent.
 */
package com.alrador.beacons.sdk.core.interfaces

import com.alrador.beacons.sdk.core.models.BeaconDetectorModel

interface BeaconDetectorNotificationRules {
    fun postNotification(beacons: List<BeaconDetectorModel>)
    fun canSendNotification(beaconModel: BeaconDetectorModel): Boolean
}
