/*
 * Checks, under Robolectric, that beacons reported by the AltBeacon library become notifications
 * at most once within their repeat time, and that ranging starts again after the main screen is
 * recreated. Before each test, the library's process-wide manager is cleared, and the BLE feature
 * and location grants are set. startMain then runs the app up to the main screen against the
 * rule's server, waits for four beacons in Realm, and moves the clock past the detector's delay.
 * inRange hands a made-up scan straight to the app's range notifiers, and shown reads back the
 * notification titles from the shadow NotificationManager.
 */
package com.alrador.beacons.sdk.core

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.dao.BeaconDao
import com.dalrotor.idleUntil
import com.dalrotor.services.BeaconRequestService
import com.dalrotor.startApp
import com.dalrotor.ui.main.MainBaseActivity
import java.time.Duration
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class BeaconRangingTest {

    /**
     * The rule gives each test its own Realm store and a freshly started server, stopped after the
     * test, and startMain points the app at that server.
     */
    @get:Rule
    val data = DataLayer()
    private val app = RuntimeEnvironment.getApplication()
    private val uuid = "f7826da6-4fa2-4e98-8024-bc5b71e0893e"
    /**
     * A getter, so each read lists every notification posted so far in this test, as title text; a
     * notification without a title would read as the string null.
     */
    private val shown get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    @Before
    fun deviceWithBluetoothAndLocationAllowed() {
        // AltBeacon keeps one manager for the process, made with the application of the first test
        // that asked for it: this test's application gets one of its own
        BeaconManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The feature and the three location grants are set before any activity starts, so they
        // are in place when startMain runs the app.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /** The start up to the main screen, with the beacon list synced, and ranging under way. */
    private fun startMain(): ActivityController<MainBaseActivity> {
        val main = startApp(data.server)
        // Only the service's create step runs here; no start command is delivered to it.
        Robolectric.buildService(BeaconRequestService::class.java).create()
        // Polls the main looper for up to 10 s of real time until exactly four beacons are stored;
        // any other count fails with "not within 10 s: the beacons synced".
        idleUntil("the beacons synced") { BeaconDao().fetchList().size == 4 }
        // the detector starts 5 s after the library's service is connected
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return main
    }

    /**
     * The uuid goes in id1, and major and minor go as decimal strings in id2 and id3; passing id
     * gives a beacon with another id1, as the third beacon of the first test has.
     */
    private fun beacon(major: Int, minor: Int, id: String = uuid) =
            Beacon.Builder().setId1(id).setId2("$major").setId3("$minor").build()

    /** A scan's beacons, handed to the range notifiers the app registered, as the library does. */
    private fun inRange(vararg beacons: Beacon) {
        val library = BeaconManager.getInstanceForApplication(app)
        // single() needs exactly one ranged region and throws if the app ranges none or several;
        // each notifier gets the same list, and idle() then runs what they posted to the main
        // thread.
        library.rangingNotifiers.forEach { it.didRangeBeaconsInRegion(beacons.toList(), library.rangedRegions.single()) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun beaconInRangeNotifiesOnceAndNotAgainWithinItsRepeatTime() {
        startMain()

        inRange(beacon(100, 1))
        assertEquals(listOf("Bem-vindo ao Convento"), shown)

        // The second scan repeats 100/1 and adds 300/1 and a 100/2 under another id1; an unchanged
        // list means none of the three posted a notification.
        inRange(beacon(100, 1), beacon(300, 1), beacon(100, 2, id = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6"))
        assertEquals(listOf("Bem-vindo ao Convento"), shown)
    }

    @Test
    fun recreatedMainScreenRangesAgain() {
        val main = startMain()

        // recreate destroys and rebuilds the activity; the 5 s idle repeats the wait startMain
        // made for the detector to start.
        main.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertTrue("the library's scan is scheduled", app.getSystemService(JobScheduler::class.java).allPendingJobs.isNotEmpty())
        inRange(beacon(200, 1))
        // shown covers the whole test, so a single title means the new beacon's notification is
        // the only one posted.
        assertEquals(listOf("Piscinas da Caloura"), shown)
    }
}
