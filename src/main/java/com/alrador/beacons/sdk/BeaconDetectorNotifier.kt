/*
 * Repeats the application's background monitoring setup from any Context instead of an Application
 * subclass. Nothing runs until onCreate() is called. It replaces the shared manager's parsers with
 * getBeaconParsers, starts a RegionBootstrap on a region named backgroundBeaconRegion that matches
 * any beacon, and creates a BackgroundPowerSaver. The region callbacks only log.
 */
package com.alrador.beacons.sdk

import android.content.Context
import com.alrador.beacons.sdk.core.helpers.beaconLog
import com.alrador.beacons.sdk.core.helpers.getBeaconParsers
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.powersave.BackgroundPowerSaver
import org.altbeacon.beacon.startup.BootstrapNotifier
import org.altbeacon.beacon.startup.RegionBootstrap

class BeaconDetectorNotifier(private val context: Context, private val backgroundBeaconRegion: String) : BootstrapNotifier {

    fun onCreate() {
        val beaconManager = BeaconManager.getInstanceForApplication(context)
        beaconManager.beaconParsers.clear()
        beaconManager.beaconParsers.addAll(getBeaconParsers())
        val region = Region(backgroundBeaconRegion, null, null, null)
        regionBootstrap = RegionBootstrap(this, region)
        backgroundPowerSaver = BackgroundPowerSaver(this.context)
    }

    private var regionBootstrap: RegionBootstrap? = null
    private var backgroundPowerSaver: BackgroundPowerSaver? = null

    override fun didEnterRegion(region: Region) {
        beaconLog(">> MONITORING Enter Region ${region.id1} : ${region.id2?.toInt() ?: -1}")
    }

    override fun didExitRegion(region: Region) {
        beaconLog(">> MONITORING Exit Region ${region.id1} : ${region.id2?.toInt() ?: -1}")
    }

    override fun didDetermineStateForRegion(state: Int, region: Region) {
        beaconLog(">> MONITORING State Region ${region.id1} : ${region.id2?.toInt() ?: -1} -> $state")
    }

    /**
     * BootstrapNotifier needs a context; this returns the one passed to the constructor unchanged,
     * which may not be the application context.
     */
    override fun getApplicationContext(): Context = context
}
