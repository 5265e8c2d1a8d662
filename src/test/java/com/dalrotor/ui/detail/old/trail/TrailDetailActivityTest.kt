/*
 * Tests TrailDetailActivity. openTrail fetches a trail from the server, stores it, calls
 * openDetail with no type, and builds the started intent as a TrailDetailActivity. The tests wait
 * until the map style holds both the route and marker sources, then read the stat cards, the map
 * bounds and the sections. The offline-map dialog is either accepted, with the saved region listed
 * through OfflineManager, or dismissed, to check it is not offered again.
 */
package com.dalrotor.ui.detail.old.trail

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.await
import com.dalrotor.core.data.awaitCallback
import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.helpers.MapHelpers
import com.dalrotor.idleUntil
import com.dalrotor.managers.NavigationManager
import com.dalrotor.map.components.DalrotorMapView
import com.dalrotor.ui.map.HostActivity
import com.dalrotor.ui.map.holds
import com.dalrotor.ui.map.map
import com.dalrotor.ui.map.trail.MapTrailActivity
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TrailDetailActivityTest {

    @get:Rule
    val data = DataLayer()
    /**
     * A getter, so each read asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The trail as a list stores it, opened as a tap on it in the list opens it. */
    private fun openTrail(id: String = "901"): TrailDetailActivity {
        val url = data.server.url("posts/$id")
        PostDao().insertOrUpdate(PostDao().requestSingleDetail(url).await().single())
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // buildActivity uses TrailDetailActivity whatever component the intent names, so this does
        // not check which screen openDetail picked for a null type.
        NavigationManager.getInstance().openDetail(host, null, id, url, false)
        return Robolectric.buildActivity(TrailDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * awaitCallback turns the listing callback into a returned array. An error throws inside the
     * callback and fails the test.
     */
    private fun regions() = awaitCallback<Array<OfflineRegion>> { done ->
        OfflineManager.getInstance(app).listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion>) = done(offlineRegions)
            override fun onError(error: String) = throw AssertionError(error)
        })
    }

    /**
     * Every stat card holds its own valueText, so the card id chooses which value is read.
     */
    private fun TrailDetailActivity.stat(card: Int) = findViewById<View>(card).findViewById<TextView>(R.id.valueText).text.toString()

    @Test
    fun showsTheTrailsStatsRouteAndPlacesAndDownloadsItsMap() {
        val a = openTrail()
        val map = a.findViewById<DalrotorMapView>(R.id.mapView).map()
        // Both sources must exist before any assertion runs.
        idleUntil("route and places", Duration.ofMillis(50)) { map.style?.getSourceAs<GeoJsonSource>(MapHelpers.ROUTE_SOURCE_ID) != null && map.style?.getSourceAs<GeoJsonSource>(MapHelpers.MARKER_SOURCE_ID) != null }

        assertEquals("Trilho da Lagoa do Fogo", a.findViewById<TextView>(R.id.titleText).text.toString())
        // Distance is checked only by shape (digits, one decimal, then km). The actual text is the
        // failure message.
        assertTrue(a.stat(R.id.distanceCard), a.stat(R.id.distanceCard).matches(Regex("\\d+\\.\\d km")))
        assertEquals("Difícil", a.stat(R.id.difficultyCard))
        assertEquals("3h00", a.stat(R.id.durationCard))
        val route = map.style!!.getSourceAs<GeoJsonSource>(MapHelpers.ROUTE_SOURCE_ID)!!.features.single().geometry() as LineString
        assertEquals(7, route.coordinates().size)
        assertEquals(listOf("803"), map.style!!.getSourceAs<GeoJsonSource>(MapHelpers.MARKER_SOURCE_ID)!!.features.map { it.id() })
        val bounds = map.projection.visibleRegion.latLngBounds
        // Each route point must pass holds against the visible bounds, so the camera must show the
        // whole route.
        assertTrue(route.coordinates().all { bounds.holds(com.mapbox.mapboxsdk.geometry.LatLng(it.latitude(), it.longitude())) })
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.pointsOfInterests).visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.sectionGallery).visibility)

        // the offline map is offered, and downloaded as the trail's region
        idleUntil("the offer", Duration.ofMillis(50)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogDownloadButton).performClick()
        // The region count is queried again on every poll, until exactly one region exists and the
        // progress bar is gone.
        idleUntil("the download", Duration.ofMillis(50)) { a.findViewById<View>(R.id.loadProgressBar).visibility == View.GONE && regions().size == 1 }
        // The region's metadata is JSON bytes keyed with the trail id 901.
        assertEquals("{\"DALROTOR_REGION_ID\":\"901\"}", String(regions().single().metadata))

        // the title opens the trail map
        a.findViewById<View>(R.id.titleText).performClick()
        // The click's startActivity is recorded on this activity's shadow.
        assertEquals(MapTrailActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTrailWithoutAGalleryHidesTheGallerySection() {
        val a = openTrail("902")
        idleUntil("the trail") { a.findViewById<TextView>(R.id.titleText).text.toString() == "Caminho da Caloura" }
        assertEquals(View.GONE, a.findViewById<View>(R.id.sectionGallery).visibility)
    }

    @Test
    fun theOfflineMapIsOfferedOnlyOnce() {
        openTrail()
        idleUntil("the offer", Duration.ofMillis(50)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Dismissing rather than downloading leaves no region saved, so only an offer-once rule
        // can stop a second dialog.
        ShadowDialog.getLatestDialog().dismiss()
        val again = openTrail()
        val map = again.findViewById<DalrotorMapView>(R.id.mapView).map()
        idleUntil("the trail again", Duration.ofMillis(50)) { map.style?.getSourceAs<GeoJsonSource>(MapHelpers.ROUTE_SOURCE_ID) != null }
        // Runs another second of main-looper time, so an offer posted late would show before
        // dialogs are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric counts every dialog shown in this test, so 1 means the second screen offered
        // none.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
