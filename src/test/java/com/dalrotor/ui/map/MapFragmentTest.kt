/*
 * Tests the map menu item under Robolectric. It covers places in view shown as markers and cards,
 * tapping through to a place and the AR screen, filters and search narrowing the places, a pan
 * offering to search the new bounds, stored filters used offline, and saving state while on the
 * back stack. launch builds a HostActivity, asks NavigationManager for the fragment of a map-type
 * menu item, and records its root view and MapboxMap. markers, cards and mapRequests read those
 * records, so launch must run first. Fine location permission is granted before each test.
 */
package com.dalrotor.ui.map

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.await
import com.dalrotor.core.data.dao.FilterDao
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.data.entities.filters.FilterGroup
import com.dalrotor.idleUntil
import com.dalrotor.managers.NavigationManager
import com.dalrotor.map.components.DalrotorMapView
import com.dalrotor.ui.ar.ARMapActivity
import com.dalrotor.ui.detail.old.map.POIDetailActivity
import com.dalrotor.ui.maproteiro.LagoaAcoresMapFragment
import com.google.gson.JsonParser
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.time.Duration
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
class MapFragmentTest {

    @get:Rule
    val data = DataLayer()
    private val server get() = data.server
    /**
     * Set by launch. Reading any of these before launch throws, as lateinit properties do.
     */
    private lateinit var controller: ActivityController<HostActivity>
    private lateinit var root: View
    private lateinit var map: MapboxMap

    @Before
    fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** The menu item of type map, opened as the app opens it, with its first places shown. */
    private fun launch(link: String = server.url("map")): Fragment {
        controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        // The fragment comes from the same call used for menu items, so the test also checks which
        // class it picks.
        val fragment = NavigationManager.getInstance().getMenuFragment(MenuModel(type = "map", link = link))
        // commitNow attaches the fragment at once, so requireView and the map lookup can follow
        // directly.
        controller.get().supportFragmentManager.beginTransaction().add(HostActivity.HOLDER, fragment).commitNow()
        root = fragment.requireView()
        map = root.findViewById<DalrotorMapView>(R.id.mapView).map()
        return fragment
    }

    /**
     * Marker snippets serve as place ids (a card tap sends the snippet as the post id). They are
     * sorted so comparisons ignore marker order.
     */
    private fun markers() = map.markers.map { it.snippet }.sorted()
    private fun cards() = root.findViewById<RecyclerView>(R.id.placeListView)
    /**
     * The recorded requests to /map only, which the search and pan checks count and read.
     */
    private fun mapRequests() = server.requests().filter { it.path == "/map" }

    @Test
    fun listsThePlacesInViewAndACardOpensOne() {
        assertTrue(launch() is LagoaAcoresMapFragment)
        // Waits for at least one marker and exactly as many cards as markers.
        idleUntil("a marker and a card a place", Duration.ofMillis(50)) { markers().isNotEmpty() && markers().size == cards().adapter!!.itemCount }
        val bounds = map.projection.visibleRegion.latLngBounds
        // Every marker lies inside the visible bounds, so only places in view are shown.
        assertTrue(map.markers.all { bounds.holds(it.position) })

        // a tap on a marker (the topmost) shows its card, a tap on the card opens the place
        val marker = map.markers.last()
        val at = map.projection.toScreenLocation(marker.position)
        root.findViewById<View>(R.id.mapView).tapAt(at.x, at.y - 5)
        assertEquals(View.VISIBLE, cards().visibility)
        // The card whose title matches the tapped marker's title; null until the list has bound
        // it.
        fun card() = (0 until cards().childCount).map { cards().getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.title).text.toString() == marker.title }
        idleUntil("the card", Duration.ofMillis(50)) { card() != null }
        card()!!.performClick()
        // The card tap starts POIDetailActivity with the marker's snippet as the post id.
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(POIDetailActivity::class.java.name, started.component!!.className)
        assertEquals(marker.snippet, started.getStringExtra("KEY_POST_ID_EXTRA"))

        root.findViewById<View>(R.id.augRealityButton).performClick()
        assertEquals(ARMapActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFilterOrASearchNarrowsThePlaces() {
        launch()
        // More than two places are needed, so the filter and the search visibly narrow them.
        idleUntil("places", Duration.ofMillis(50)) { markers().size > 2 }
        val filters = root.findViewById<RecyclerView>(R.id.filterListView)
        fun heritage() = (0 until filters.childCount).map { filters.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.title)?.text == "Património" }
        root.findViewById<View>(R.id.filterButton).performClick()
        idleUntil("filters", Duration.ofMillis(50)) { heritage() != null }
        heritage()!!.performClick()
        root.findViewById<View>(R.id.saveFiltersButtons).performClick()
        // Selecting Património and saving must leave exactly the markers with snippets 801 and
        // 805.
        idleUntil("the filtered places", Duration.ofMillis(50)) { markers() == listOf("801", "805") }

        // The filter is cleared first, so the search alone decides the next result.
        root.findViewById<View>(R.id.cleanFilterButton).performClick()
        val search = root.findViewById<AppCompatEditText>(R.id.searchView)
        search.setText("caloura")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The typed search first matches stored places, giving 802 and 804 before any /map request
        // carries the text.
        idleUntil("the stored places that match", Duration.ofMillis(50)) { markers() == listOf("802", "804") }
        assertTrue(mapRequests().none { it.body.contains("caloura") })
        // after the typing pause the server is asked with the text
        idleUntil("the server's answer to the typed text", Duration.ofMillis(50)) { mapRequests().any { it.body.contains("caloura") } }
        // The server's answer keeps the same two places.
        idleUntil("the searched places", Duration.ofMillis(50)) { markers() == listOf("802", "804") }
    }

    @Test
    fun aPanOffersToSearchTheNewBounds() {
        launch()
        idleUntil("places", Duration.ofMillis(50)) { markers().isNotEmpty() }
        val searchHere = root.findViewById<View>(R.id.searchHereButton)
        // Gone until the map moves; a 200 px drag to the right shows it.
        assertEquals(View.GONE, searchHere.visibility)
        root.findViewById<View>(R.id.mapView).drag(200f)
        assertEquals(View.VISIBLE, searchHere.visibility)

        // Bounds read after the drag are what the next /map request must carry, with corners
        // compared to within 1e-9 degrees.
        val bounds = map.projection.visibleRegion.latLngBounds
        searchHere.performClick()
        // Request 1 is the initial load and request 2 is the search of the new bounds.
        idleUntil("the second request", Duration.ofMillis(50)) { mapRequests().size == 2 }
        val body = JsonParser.parseString(mapRequests()[1].body).asJsonObject
        assertEquals(bounds.northEast.latitude, body.getAsJsonObject("ne")["lat"].asDouble, 1e-9)
        assertEquals(bounds.northEast.longitude, body.getAsJsonObject("ne")["lng"].asDouble, 1e-9)
        assertEquals(bounds.southWest.latitude, body.getAsJsonObject("sw")["lat"].asDouble, 1e-9)
        assertEquals(bounds.southWest.longitude, body.getAsJsonObject("sw")["lng"].asDouble, 1e-9)
    }

    @Test
    fun offlineTheStoredFiltersAreOffered() {
        val groups = FilterDao().requestMapFilters(server.url("map/filters"))!!.await().single()
        // Filters fetched from the server are stored under MAP_FILTERS before the map opens.
        FilterDao().insertOrUpdate(FilterGroup.init("MAP_FILTERS", groups))
        launch("http://127.0.0.1:1/map")
        val filters = root.findViewById<RecyclerView>(R.id.filterListView)
        root.findViewById<View>(R.id.filterButton).performClick()
        idleUntil("the stored filters", Duration.ofMillis(50)) { (0 until filters.childCount).any { filters.getChildAt(it).findViewById<TextView>(R.id.title)?.text == "Património" } }
    }

    @Test
    fun theMapOnTheBackStackKeepsItsStateWithoutItsViews() {
        launch()
        val activity = controller.get()
        // Replacing the map with an empty Fragment on the back stack destroys the map's views but
        // keeps the fragment.
        activity.supportFragmentManager.beginTransaction().replace(HostActivity.HOLDER, Fragment()).addToBackStack(null).commit()
        // executePendingTransactions applies the replace now, so the state save below runs with
        // the map already off screen. The test passes if saving does not throw.
        activity.supportFragmentManager.executePendingTransactions()
        // the map on the back stack, its views gone, saves its state with the screen's
        controller.pause().stop().saveInstanceState(Bundle())
    }
}
