/*
 * Callbacks for detector start, detector stop, and each batch of current and expired beacons.
 */
package com.alrador.beacons.sdk.core.interfaces

import com.alrador.beacons.sdk.core.models.BeaconDetectorModel

interface BeaconDetectorObserver {
    fun beaconDetectorManagerStarted()
    fun beaconDetectorManagerStopped()
    fun beaconDetectorManagerBeacons(beacons: List<BeaconDetectorModel>, expired:List<BeaconDetectorModel>)
}
