/*
 * Application setup that runs the base setup first, then starts the beacon notifier, initializes
 * Firebase and the display helper, and installs the notification manager. Koin is started last
 * with the app module, so its context is available only after every other step has run. When the
 * process terminates, Koin is stopped before the base teardown runs.
 */
package com.dalrotor

import android.content.Context
import com.google.firebase.FirebaseApp
import com.alrador.beacons.sdk.BeaconDetectorNotifier
import com.dalrotor.core.CoreApplication
import com.dalrotor.core.NotificationManager
import com.dalrotor.core.di.appModule
import com.dalrotor.core.utils.DisplayManager
import com.dalrotor.notifications.NotificationsCenter
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * Application object. Sets up beacons, Firebase, display, notifications and Koin.
 */
open class AppController : CoreApplication() {

	/**
	 * The notifier is created lazily on its first access in onCreate, which happens after
	 * super.onCreate has run. It is bound to the given background identifier string.
	 */
	private val beaconNotifier by lazy {
		BeaconDetectorNotifier(this, "com.dalrotor.lagoacores_beacon_background")
	}

	override fun onCreate() {
		super.onCreate()
		beaconNotifier.onCreate()
		FirebaseApp.initializeApp(this)
		DisplayManager.init(this)
		setupNotifications()

		// Koin
		setupKoin()
	}

	override fun onTerminate() {
		stopKoin()
		super.onTerminate()
	}

	override val databaseName: String get() {
		return "com.dalrotor.lagoacores"
	}

	override fun setupNotifications() {
		super.setupNotifications()
		// This is assigned after super.setupNotifications(), so this new instance is the value
		// left in NotificationsCenter.manager.
		NotificationsCenter.manager = NotificationManager()
	}

	private fun setupKoin() {
		startKoin {
			// Level.NONE turns off Koin's own Android logging.
			androidLogger(Level.NONE)
			androidContext(this@AppController)
			modules(appModule)
		}
	}

}
