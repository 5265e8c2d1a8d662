/*
 * Checks the trail map screen under Robolectric. Opened through NavigationManager for a post
 * fetched from the server, the screen draws the route and the trail's marker. Its download button
 * then stores an offline map, and a second tap deletes it. The button's tag switches between
 * DOWNLOAD and DELETE, and MapHelpers.checkOfflineMap confirms each outcome.
 */
package com.dalrotor.ui.map.trail

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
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
import com.dalrotor.ui.map.map
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapTrailActivityTest {

    @get:Rule
    val data = DataLayer()

    /**
     * Turns the callback-based check into a direct Boolean for the given id.
     */
    private fun hasOfflineMap(id: String) =
        awaitCallback<Boolean> { MapHelpers.checkOfflineMap(RuntimeEnvironment.getApplication(), id, it) }

    @Test
    fun downloadsAndDeletesTheTrailsOfflineMap() {
        val post = PostDao().requestSingleDetail(data.server.url("posts/901")).await().single()
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        NavigationManager.getInstance().gotoTrailMap(host, post)
        // The trail screen is built from the intent the navigation call started on the host.
        val a = Robolectric.buildActivity(MapTrailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val map = a.findViewById<DalrotorMapView>(R.id.mapView).map()
        idleUntil("the route", Duration.ofMillis(50)) { map.style?.getSourceAs<GeoJsonSource>(MapHelpers.ROUTE_SOURCE_ID) != null }
        // The marker source holds exactly one feature, with id 803.
        assertEquals(listOf("803"), map.style!!.getSourceAs<GeoJsonSource>(MapHelpers.MARKER_SOURCE_ID)!!.features.map { it.id() })

        val button = a.findViewById<AppCompatImageButton>(R.id.downloadButton)
        val loading = a.findViewById<View>(R.id.loadProgressBar)
        // The button's tag gives its mode. A step counts as done when the tag has flipped and the
        // progress bar is gone.
        idleUntil("the download button", Duration.ofMillis(50)) { button.tag == DOWNLOAD }
        button.performClick()
        idleUntil("the download", Duration.ofMillis(50)) { button.tag == DELETE && loading.visibility == View.GONE }
        assertEquals(true, hasOfflineMap("901"))

        button.performClick()
        idleUntil("the deletion", Duration.ofMillis(50)) { button.tag == DOWNLOAD && loading.visibility == View.GONE }
        assertEquals(false, hasOfflineMap("901"))
    }

    /**
     * Tag values the test expects on the download button in each of its two modes.
     */
    companion object {
        const val DOWNLOAD = 110
        const val DELETE = 111
    }
}
