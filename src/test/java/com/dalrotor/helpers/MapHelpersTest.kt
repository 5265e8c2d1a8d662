/*
 * Tests offline map regions through MapHelpers, turning each callback-based call into a value with
 * awaitCallback. Two regions are downloaded for the same bounds under ids 901 and 902. A lookup
 * for "90" finds nothing, so regions are matched by the whole id rather than by prefix. Deleting
 * 901 leaves 902 in place.
 */
package com.dalrotor.helpers

import com.dalrotor.core.data.awaitCallback
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapHelpersTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A small box spanning 37.74 to 37.77 latitude and -25.50 to -25.47 longitude, shared by both
     * downloads.
     */
    private val bounds = LatLngBounds.Builder().include(LatLng(37.77, -25.47)).include(LatLng(37.74, -25.50)).build()

    private fun has(id: String) = awaitCallback<Boolean> { MapHelpers.checkOfflineMap(app, id, it) }

    @Test
    fun offlineRegionsAreFoundAndDeletedByTheirTrailsIdOnly() {
        assertEquals(true, awaitCallback<Boolean> { MapHelpers.downloadOfflineMap(app, bounds, "901", {}, it) })
        assertEquals(true, awaitCallback<Boolean> { MapHelpers.downloadOfflineMap(app, bounds, "902", {}, it) })
        assertEquals(listOf(true, true, false), listOf(has("901"), has("902"), has("90")))

        // The delete's callback yields false, and afterwards only 902 is still found.
        assertEquals(false, awaitCallback<Boolean> { MapHelpers.deleteOfflineMap(app, "901", it) })
        assertEquals(listOf(false, true), listOf(has("901"), has("902")))
    }
}
