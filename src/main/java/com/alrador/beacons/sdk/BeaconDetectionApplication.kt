/*
 * Sets up app-wide background beacon monitoring when the process starts. onCreate replaces the
 * shared BeaconManager's parsers with those from getBeaconParsers, then builds a region named by
 * backgroundBeaconRegion with every identifier null, so it matches any beacon those parsers read.
 * RegionBootstrap monitors that region and reports to the three callbacks here, which only log.
 * BackgroundPowerSaver switches scanning as the app moves between foreground and background.
 */
package com.alrador.beacons.sdk

import android.app.Application
import com.alrador.beacons.sdk.core.helpers.beaconLog
import com.alrador.beacons.sdk.core.helpers.getBeaconParsers
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.powersave.BackgroundPowerSaver
import org.altbeacon.beacon.startup.BootstrapNotifier
import org.altbeacon.beacon.startup.RegionBootstrap

abstract class BeaconDetectionApplication : Application(), BootstrapNotifier {

	override fun onCreate() {
		super.onCreate()
		val beaconManager = BeaconManager.getInstanceForApplication(this)
		beaconManager.beaconParsers.clear()
		beaconManager.beaconParsers.addAll(getBeaconParsers())
		val region = Region(backgroundBeaconRegion, null, null, null)
		regionBootstrap = RegionBootstrap(this, region)
		backgroundPowerSaver = BackgroundPowerSaver(this)
	}

	abstract val backgroundBeaconRegion: String
	private var regionBootstrap: RegionBootstrap? = null
	private var backgroundPowerSaver: BackgroundPowerSaver? = null

	override fun didEnterRegion(region: Region) {
		// A region without a second identifier logs -1 in place of its major.
		beaconLog(">> MONITORING Enter Region ${region.id1} : ${region.id2?.toInt() ?: -1}")
	}

	override fun didExitRegion(region: Region) {
		beaconLog(">> MONITORING Exit Region ${region.id1} : ${region.id2?.toInt() ?: -1}")
	}

	override fun didDetermineStateForRegion(state: Int, region: Region) {
		beaconLog(">> MONITORING State Region ${region.id1} : ${region.id2?.toInt() ?: -1} -> $state")
	}
}
