/*
 * Checks the beacon sync service that the splash starts: it fetches the beacons page by page,
 * drops the inactive ones, and on a later run asks only for what changed since a date. The test
 * captures the service intent the splash sends and runs the service by hand with that intent. It
 * then waits on two things: the server's request log, filtered to beacon paths, and the beacons
 * stored through BeaconDao.
 */
package com.dalrotor.services

import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.dao.BeaconDao
import com.dalrotor.idleUntil
import com.dalrotor.startSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BeaconRequestServiceTest {

    @get:Rule
    val data = DataLayer()
    /**
     * A getter, so the rule's server is looked up at each use instead of once when the test object
     * is built.
     */
    private val server get() = data.server
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Re-filters the whole request log on every read, so its size grows while the sync runs and
     * the polls below can wait on it.
     */
    private val beaconRequests get() = server.requests().filter { it.path.startsWith("/beacons") }

    @Test
    fun startSyncsTheActiveBeaconsPageByPageThenOnlyWhatChanged() {
        startSplash(server)
        var sync: android.content.Intent? = null
        // Polls until the splash has asked for a service to start, and keeps that intent for the
        // checks and for running the service.
        idleUntil("the beacon sync started") { sync = shadowOf(app).nextStartedService; sync != null }
        assertEquals(BeaconRequestService::class.java.name, sync!!.component!!.className)

        // Robolectric records a started service without running it; building and creating it with
        // the captured intent is what runs the sync.
        Robolectric.buildService(BeaconRequestService::class.java, sync).create()

        idleUntil("the inactive beacon dropped: ${BeaconDao().fetchList().map { it.id }}") {
            // Four requests means three pages plus the active-list request checked below; the
            // stored ids 1, 2, 3 and 5 show that beacon 4 was removed.
            beaconRequests.size == 4 && BeaconDao().fetchList().mapNotNull { it.id }.sorted() == listOf(1, 2, 3, 5)
        }
        // every page of the first sync asks for all beacons, none for those changed since a date
        assertEquals(listOf("lang=en", "page=2&lang=en", "page=3&lang=en"), beaconRequests.take(3).map { it.query })
        assertEquals("/beacons/active", beaconRequests.last().path)

        // A second create with the same intent runs another sync. It adds two requests, six in
        // all, and the first of them (index 4) must carry a date.
        Robolectric.buildService(BeaconRequestService::class.java, sync).create()
        idleUntil("the second sync") { beaconRequests.size == 6 }
        assertTrue(beaconRequests[4].query.contains("date="))
        assertEquals(listOf(1, 2, 3, 5), BeaconDao().fetchList().mapNotNull { it.id }.sorted())
    }
}
