package com.alrador.beacons.sdk.core.helpers

import android.util.Log
import org.altbeacon.beacon.BeaconParser

private const val TAG = "BeaconDetector"

fun beaconLog(message: String) {
    Log.d(TAG, message)
}

/**
 * The iBeacon layouts: the manufacturer-data form and the one that keeps Apple's company id.
 */
fun getBeaconParsers(): List<BeaconParser> = listOf(
        BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"),
        BeaconParser().setBeaconLayout("m:0-3=4c000215,i:4-19,i:20-21,i:22-23,p:24-24")
)
