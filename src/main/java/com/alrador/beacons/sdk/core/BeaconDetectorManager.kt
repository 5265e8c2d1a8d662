/*
 * Declares the detector manager's lifecycle. onCreate binds with a configuration and notification
 * rules, initialize() and start() begin ranging, stop() ends it and may throw RemoteException, and
 * observers receive its events.
 */
package com.alrador.beacons.sdk.core

import android.content.Context
import android.os.RemoteException
import com.alrador.beacons.sdk.core.interfaces.BeaconDetectorNotificationRules
import com.alrador.beacons.sdk.core.interfaces.BeaconDetectorObserver
import org.altbeacon.beacon.BeaconConsumer

interface BeaconDetectorManager {
    companion object {
        /**
         * Each call returns a new, unbound BeaconDetectorManagerImpl.
         */
        fun create(): BeaconDetectorManager {
            return BeaconDetectorManagerImpl()
        }
    }

    fun onCreate(context: Context, consumer: BeaconConsumer, configuration: BeaconDetectorConfiguration, notification: BeaconDetectorNotificationRules)
    fun onDestroy(context: Context)
    fun addObserver(observer: BeaconDetectorObserver)
    fun removeObserver(observer: BeaconDetectorObserver)
    fun isRunning(): Boolean
    fun start()
    fun initialize()
    @Throws(RemoteException::class)
    fun stop()
}
