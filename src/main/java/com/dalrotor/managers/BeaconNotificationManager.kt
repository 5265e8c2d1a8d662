/*
 * Adds a call to the SDK's notification rules that clears state for exited beacons.
 */
package com.dalrotor.managers

import com.alrador.beacons.sdk.core.interfaces.BeaconDetectorNotificationRules
import com.alrador.beacons.sdk.core.models.BeaconDetectorModel

interface BeaconNotificationManager : BeaconDetectorNotificationRules {

    fun resetBeacons(exited: List<BeaconDetectorModel>)
}
