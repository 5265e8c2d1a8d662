/*
 * Holds one detector setup: region id, UUID, allowed majors, scan period in milliseconds and exit
 * time.
 */
package com.alrador.beacons.sdk.core

data class BeaconDetectorConfiguration(
        val uniqueId: String,
        val uuid: String,
        val majors: MutableList<String> = mutableListOf(),
        val period: Long = 3000L,
        var exitTime: Int = 5
)
