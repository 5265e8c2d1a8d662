/*
 * Opens place 801 from a HostActivity through NavigationManager and finds the view of the single
 * POIFragmentDetail. It checks the title and address, then the map marker. The map style loads
 * asynchronously, so the marker source is polled before its only feature's id and coordinates are
 * read.
 */
package com.dalrotor.ui.detail.old.map

import android.view.View
import android.widget.TextView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.helpers.MapHelpers
import com.dalrotor.idleUntil
import com.dalrotor.managers.NavigationManager
import com.dalrotor.map.components.DalrotorMapView
import com.dalrotor.ui.map.HostActivity
import com.dalrotor.ui.map.map
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class POIDetailActivityTest {

    @get:Rule
    val data = DataLayer()

    @Test
    fun showsThePlaceWithItsContactsAndItsMarker() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The type is passed as Poi and the last argument is false, unlike DetailScreens.tap,
        // which stores the post and passes true.
        NavigationManager.getInstance().openDetail(host, PostModel.PostType.Poi, "801", data.server.url("posts/801"), false)
        val a = Robolectric.buildActivity(POIDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // single fails unless exactly one POIFragmentDetail is attached. requireView throws if
        // that fragment has no view yet.
        val detail = a.supportFragmentManager.fragments.single { it is POIFragmentDetail }.requireView()
        idleUntil("the place", Duration.ofMillis(50)) { detail.findViewById<TextView>(R.id.postTitle).text.toString() == "Convento dos Franciscanos" }

        val contacts = detail.findViewById<View>(R.id.mapContactsView)
        assertEquals("Largo de Santo António, 9560 Lagoa", contacts.findViewById<TextView>(R.id.detailSectionAddress).text.toString())
        val map = contacts.findViewById<DalrotorMapView>(R.id.detailSectionMapView).map()
        // The style is null until it loads, hence the safe call inside the wait.
        idleUntil("the marker", Duration.ofMillis(50)) { map.style?.getSourceAs<GeoJsonSource>(MapHelpers.MARKER_SOURCE_ID) != null }
        val marker = map.style!!.getSourceAs<GeoJsonSource>(MapHelpers.MARKER_SOURCE_ID)!!.features.single()
        assertEquals("801", marker.id())
        // Point.fromLngLat takes longitude first. Equality compares the coordinates exactly.
        assertEquals(Point.fromLngLat(-25.579, 37.7453), marker.geometry())
    }
}
