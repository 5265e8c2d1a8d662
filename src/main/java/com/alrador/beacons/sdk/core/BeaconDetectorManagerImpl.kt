/*
 * Ranges one configured UUID region and tracks which beacons are currently present. onCreate
 * stores the consumer, configuration and notification rules and binds the consumer to the shared
 * BeaconManager. Only after initialize() can start() register a range notifier and begin ranging.
 * Each ranging callback goes through parseBeacons, which builds models, posts notifications,
 * merges them into beaconsMap and drops expired entries before telling observers. stop() and
 * onDestroy undo ranging and binding, each guarded by a flag so repeated calls do nothing.
 */
package com.alrador.beacons.sdk.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.RemoteException
import com.alrador.beacons.sdk.core.factories.BeaconModelFactory
import com.alrador.beacons.sdk.core.helpers.beaconLog
import com.alrador.beacons.sdk.core.interfaces.BeaconDetectorNotificationRules
import com.alrador.beacons.sdk.core.interfaces.BeaconDetectorObserver
import com.alrador.beacons.sdk.core.models.BeaconDetectorModel
import java.util.Date
import java.util.concurrent.TimeUnit
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region

class BeaconDetectorManagerImpl : BeaconDetectorManager {

	private var beaconManager: BeaconManager? = null
	private var consumer: BeaconConsumer? = null
	private lateinit var configuration: BeaconDetectorConfiguration
	private lateinit var notification: BeaconDetectorNotificationRules
	private var isBounded: Boolean = false
	/**
	 * Set only by the public initialize(); start() returns at once while it is false.
	 */
	private var isInitialized: Boolean = false
	private var isStarted: Boolean = false
	/**
	 * Beacons still treated as present, keyed by model identifier.
	 */
	private val beaconsMap = mutableMapOf<String, BeaconDetectorModel>()
	private val observers: MutableList<BeaconDetectorObserver> = mutableListOf()
	/**
	 * Time of the previous ranging callback, first set at construction.
	 */
	private var date = Date()

	/**
	 * Matches the configured UUID with any major and minor; start and stop build equal regions, so
	 * stop ends the same ranging.
	 */
	private fun getRegion(): Region = Region(configuration.uniqueId, Identifier.parse(configuration.uuid), null, null)

	override fun isRunning(): Boolean {
		return isStarted
	}

	override fun onCreate(context: Context, consumer: BeaconConsumer, configuration: BeaconDetectorConfiguration, notification: BeaconDetectorNotificationRules) {

		// Below API 23 permissions are granted at install, so only newer versions check; without
		// coarse location nothing is stored or bound.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			val isLocationPermissionAllowed = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
			if (!isLocationPermissionAllowed) {
				return
			}
		}

		this.consumer = consumer
		this.configuration = configuration
		this.notification = notification
		initialize(context)
	}

	override fun onDestroy(context: Context) {
		if (!isBounded) {
			return
		}
		isBounded = false
		// Ranging stops with the consumer, so a later onCreate and initialize() start it again.
		stop()
		beaconLog(">>> Unbind !!!")
		if (consumer != null && beaconManager != null) {
			beaconManager?.unbind(consumer!!)
		}
	}

	private fun initialize(context: Context) {
		val beaconManager = BeaconManager.getInstanceForApplication(context)

		beaconManager.setForegroundScanPeriod(configuration.period)
		// The list is not cleared here, so these layouts join any parsers the shared manager
		// already holds.
		beaconManager.beaconParsers.addAll(mutableListOf(
                BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"),
                BeaconParser().setBeaconLayout("m:0-3=4c000215,i:4-19,i:20-21,i:22-23,p:24-24")
        ))
		this.beaconManager = beaconManager

		// The manager and scan period are refreshed on every call, but the consumer is bound only
		// once until onDestroy.
		if (isBounded) {
			return
		}
		isBounded = true
		beaconLog(">>> Bind !!!")
		if (consumer != null && beaconManager != null) {
			beaconManager.bind(consumer!!)
		}
	}

	override fun addObserver(observer: BeaconDetectorObserver) {
		// Duplicates are ignored, so each observer gets every event once.
		if (!observers.contains(observer)) {
			observers.add(observer)
		}
	}

	override fun removeObserver(observer: BeaconDetectorObserver) {
		if (observers.contains(observer)) {
			observers.remove(observer)
		}
	}

	override fun start() {
		if (!isInitialized) {
			return
		}
		if (isStarted) {
			return
		}
		beaconLog(">>> Start !!!")
		beaconManager?.addRangeNotifier(object : RangeNotifier {
			override fun didRangeBeaconsInRegion(collection: Collection<Beacon>, region: Region) {
				parseBeacons(collection)
			}
		})
		// isStarted turns true only after ranging starts and observers are told; a RemoteException
		// leaves it false so a later start() tries again.
		try {
			beaconManager?.startRangingBeaconsInRegion(getRegion())
			for (observer in observers) {
				observer.beaconDetectorManagerStarted()
			}
			isStarted = true
		} catch (e: RemoteException) {
			e.printStackTrace()
		}
	}

	override fun initialize() {
		isInitialized = true
		beaconLog(">>> Initialize !!!")
		start()
	}

	private fun parseBeacons(beacons: Collection<Beacon>) {

		val diffInMs = Date().time - date.time
		// Converting milliseconds to milliseconds returns the value unchanged, so a callback 3000
		// ms after the last logs 3000.
		val diffInSec = TimeUnit.MILLISECONDS.toMillis(diffInMs)
		date = Date()

		beaconLog(">>> LAST -> $diffInSec !!!")

		beaconLog(">>> <<<<")

		beaconLog(">>> Beacons Found -> ${beacons.size} !!!")

		for (beacon: Beacon in beacons) {
			beaconLog(">>> Beacon: ${beacon.id2} : ${beacon.id3} -> ${configuration.majors.contains(beacon.id2.toInt().toString())}")
		}

		// Factory nulls are dropped and invalid models filtered out; if two models share an
		// identifier, associateBy keeps the later one.
		beacons.mapNotNull { BeaconModelFactory.createBeacon(it) }
				.filter { it.isValidBeacon(configuration) }
				.associateBy({ it.identifier }, { it })
				.apply {
					// postNotification gets one list of the allowed models per callback, even when
					// that list is empty.
					values.filter { notification.canSendNotification(it) }
							.apply {
								notification.postNotification(this)
							}
					// New sightings overwrite entries with the same identifier.
					this@BeaconDetectorManagerImpl.beaconsMap.putAll(this)
				}
		// Example: beaconsMap holds A and B and only A is seen; if B's isExpired(exitTime) is
		// true, B is removed and each observer gets ([A], [B]). Observers are called on every
		// callback, even when nothing expired.
		beaconsMap.filter { it.value.isExpired(configuration.exitTime) }
				.apply {
					keys.forEach { beaconsMap.remove(it) }
					for (observer in observers) {
						observer.beaconDetectorManagerBeacons(beaconsMap.values.toList(), this.values.toList())
					}
				}
	}

	@Throws(RemoteException::class)
	override fun stop() {
		if (!isStarted) {
			return
		}
		beaconLog(">>> Stop !!!")
		isStarted = false
		// This removes every range notifier on the shared manager, not just the one start() added.
		beaconManager?.removeAllRangeNotifiers()
		beaconManager?.stopRangingBeaconsInRegion(getRegion())
		for (observer in observers) {
			observer.beaconDetectorManagerStopped()
		}
	}

}
