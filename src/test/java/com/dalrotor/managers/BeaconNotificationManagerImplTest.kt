/*
 * Tests the rules BeaconNotificationManagerImpl applies before notifying about a detected beacon.
 * A beacon notifies only if it is in the synced list with a post link. It repeats after
 * timeUntilRepeat seconds up to count times, and starts over when it leaves range or when
 * timeToReset seconds pass. Beacons are stored through BeaconDao and detections share one uuid and
 * major 100. Each scan asks canSendNotification per beacon and posts only the allowed ones, and
 * the posted titles are read back from the shadow NotificationManager.
 */
package com.dalrotor.managers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.alrador.beacons.sdk.core.models.BeaconDetectorModel
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.dao.BeaconDao
import com.dalrotor.core.data.entities.BeaconModel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BeaconNotificationManagerImplTest {

    @get:Rule
    val data = DataLayer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test method, so any state the manager keeps in
     * memory starts fresh in every test.
     */
    private val rules = BeaconNotificationManagerImpl(app)
    private val uuid = "f7826da6-4fa2-4e98-8024-bc5b71e0893e"
    private val shown get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    /** A beacon of the synced list, with its rules: times in seconds. */
    private fun synced(minor: Int, count: Int, repeat: Int, reset: Int, link: String? = data.server.url("posts/101")) =
            BeaconDao().insertOrUpdateList(listOf(BeaconModel(id = minor, uuid = uuid, major = 100, minor = minor,
                    title = "Beacon $minor", description = "Perto", postId = 101, postType = "post", postDetailUrl = link,
                    resetOnExit = true, count = count, timeUntilRepeat = repeat, timeToReset = reset)))

    /**
     * A detection matching a synced beacon: the same uuid, with major and minor as strings,
     * detected now.
     */
    private fun seen(minor: Int) = BeaconDetectorModel(uuid = uuid, major = "100", minor = "$minor",
            batteryLevelPercent = 0, detectionTime = Date())

    /** A scan, as the detector hands it over: the beacons the rules allow are posted; returns their minors. */
    private fun scan(vararg minors: Int): List<Int> = minors.filter { rules.canSendNotification(seen(it)) }
            .also { allowed -> rules.postNotification(allowed.map { seen(it) }) }

    @Test
    fun repeatsOnlyAfterTheRepeatTimeAndUpToTheCount() {
        // With repeat 0, the 1100 ms sleeps move the clock past a whole second between scans.
        // Count 2 allows the first scan and the one after the first sleep, but not the one after
        // the second sleep.
        synced(1, count = 2, repeat = 0, reset = 3600)

        assertEquals(listOf(1), scan(1))
        assertEquals("within the repeat time (under a whole second)", emptyList<Int>(), scan(1))
        Thread.sleep(1100)
        assertEquals(listOf(1), scan(1))
        Thread.sleep(1100)
        assertEquals("the count is reached", emptyList<Int>(), scan(1))
        assertEquals(listOf("Beacon 1", "Beacon 1"), shown)
    }

    @Test
    fun leavingTheRangeOrTheResetTimeStartsOver() {
        // Both beacons allow one notification and an hour between repeats, so only a reset lets
        // either notify again; beacon 2 resets after 0 seconds and beacon 3 after an hour.
        synced(2, count = 1, repeat = 3600, reset = 0)
        synced(3, count = 1, repeat = 3600, reset = 3600)
        assertEquals(listOf(2, 3), scan(2, 3))
        assertEquals(emptyList<Int>(), scan(2, 3))

        // resetBeacons stands for beacon 3 leaving range: it notifies on the next scan, while
        // beacon 2 stays blocked.
        rules.resetBeacons(listOf(seen(3)))
        assertEquals(listOf(3), scan(2, 3))

        Thread.sleep(1100)
        // Beacon 2 notifies only on the scan after the clearing one.
        assertEquals("the scan that finds the reset time passed clears it", emptyList<Int>(), scan(2))
        assertEquals(listOf(2), scan(2))
        // The titles follow the allowed scans: 2 and 3, then 3 after leaving range, then 2 after
        // its reset time.
        assertEquals(listOf("Beacon 2", "Beacon 3", "Beacon 3", "Beacon 2"), shown)
    }

    @Test
    fun beaconsOutOfTheListOrWithoutAPostNeverNotify() {
        synced(4, count = 5, repeat = 0, reset = 3600, link = null)

        // Minor 9 was never synced, and beacon 4 has no post link, so neither notifies despite
        // count 5 and repeat 0.
        assertEquals(emptyList<Int>(), scan(9))
        scan(4)
        assertEquals(emptyList<String>(), shown)
    }
}
