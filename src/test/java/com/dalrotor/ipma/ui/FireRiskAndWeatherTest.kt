/*
 * Drives the IPMA screens in Robolectric against the test server. The fire-risk map colours each
 * place by the chosen day's level, and tapping a place shows its level and temperatures. The
 * weather screen lists the days for the place nearest the stored location, and shows the days the
 * menu screen kept once the network cannot be reached. Without an IPMA base setting, the requests
 * go to the screens' own URLs. Before each test the configuration endpoint and the IPMA base point
 * at the test server, fragments are hosted in HostActivity, and asynchronous loads are awaited
 * with idleUntil.
 */
package com.dalrotor.ipma.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.NetworkDispatcher
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.utils.DataProcessor
import com.dalrotor.idleUntil
import com.dalrotor.ipma.R
import com.dalrotor.ipma.utils.JavaUtils
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.map.HostActivity
import com.dalrotor.ui.map.map
import com.dalrotor.ui.map.tapAt
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import java.io.IOException
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FireRiskAndWeatherTest {

    @get:Rule
    val data = DataLayer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheAppAtTheServer() {
        // JUnit runs the rule around this method, so data.server is available here. One test below
        // clears the IPMA base and another points it at an unreachable address.
        DataProcessor(app).setStr("CONFIG_ENDPOINT", data.server.configurationUrl())
        DataProcessor(app).setStr("IPMA_BASE", data.server.url(""))
    }

    private fun show(fragment: Fragment): View {
        // Each call builds a fresh HostActivity, adds the fragment to its HOLDER container and
        // commits with commitNow, so the fragment's view exists when requireView is called.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(HostActivity.HOLDER, fragment).commitNow()
        return fragment.requireView()
    }

    /**
     * The fragment NavigationManager gives for a menu entry where only the type is set.
     */
    private fun menu(type: String) = NavigationManager.getInstance().getMenuFragment(MenuModel(type = type))

    @Test
    fun theFireRiskMapColoursEachPlaceByTheDaysLevel() {
        val root = show(menu("firerisk"))
        val map = root.findViewById<MapView>(R.id.mapView).map()
        // colours() maps each feature's name to its colour property in the style's source. It is
        // null until both the style and the source exist, and the wait below relies on that.
        fun colours() = map.style?.getSourceAs<GeoJsonSource>(MapActivity.SOURCE_ID)?.features
            ?.associate { it.getStringProperty("name") to it.getStringProperty(MapActivity.PROPERTY_COLOR) }
        idleUntil("today's risk", Duration.ofMillis(50)) { colours() != null }
        // levels 2, 3 and 4
        assertEquals(mapOf("Lagoa" to "#f5ff00", "Ponta Delgada" to "#f5ff00", "Lisboa" to "#e77900", "Coimbra" to "#cd0025",
            "Faro" to "#e77900"), colours())

        // The wait watches Coimbra because its colour differs between the two days.
        root.findViewById<View>(R.id.tomorrowButton).performClick()
        // levels 1, 3, 4 and 5
        idleUntil("tomorrow's risk", Duration.ofMillis(50)) { colours()!!["Coimbra"] == "#71143c" }
        assertEquals(mapOf("Lagoa" to "#3ab031", "Ponta Delgada" to "#3ab031", "Lisboa" to "#e77900", "Coimbra" to "#71143c",
            "Faro" to "#cd0025"), colours())

        // Coimbra's coordinates are projected to screen pixels and tapped there, which fills the
        // place, level and weather texts.
        val at = map.projection.toScreenLocation(LatLng(40.2033, -8.4103))
        root.findViewById<View>(R.id.mapView).tapAt(at.x, at.y)
        assertEquals("Coimbra", root.findViewById<TextView>(R.id.riskPlaceText).text.toString())
        // Tomorrow Coimbra is level 5 and shows entry 4 of ipma_risk_levels, so levels count from
        // 1 while the array counts from 0.
        assertEquals(app.resources.getStringArray(R.array.ipma_risk_levels)[4], root.findViewById<TextView>(R.id.riskLevelText).text.toString())
        assertEquals("18°C - 36°C", root.findViewById<TextView>(R.id.riskWeatherText).text.toString())
    }

    /** The place and the days the weather screen lists: temperatures, humidity, wind and rain. */
    private fun weather(root: View): List<String> {
        val list = root.findViewById<RecyclerView>(R.id.daysList)
        // An attached adapter is taken as the sign that the days have arrived.
        idleUntil("the days", Duration.ofMillis(50)) { list.adapter != null }
        // The cast to a ViewHolder-typed adapter lets createViewHolder and bindViewHolder be
        // called without knowing the concrete holder class.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return listOf(root.findViewById<TextView>(R.id.placeText).text.toString()) + (0 until adapter.itemCount).map { i ->
            val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }.itemView
            // Four fields joined with " | ", for example "15°C - 22°C | 65% - 90% | NW | 1" for
            // Lagoa's first day.
            listOf(R.id.temp, R.id.humidity, R.id.wind, R.id.rain).joinToString(" | ") { row.findViewById<TextView>(it).text }
        }
    }

    /**
     * The place name followed by four days. Both the online test and the offline test expect it,
     * so the kept days must render the same as the served ones.
     */
    private val lagoa = listOf("Lagoa",
        "15°C - 22°C | 65% - 90% | NW | 1", "14°C - 20°C | 75% - 95% | W | 2",
        "14°C - 19°C | 80% - 97% | SW | 3", "15°C - 21°C | 70% - 92% | N | 1")

    @Test
    fun theWeatherListsTheServedDays() {
        // The main fragment for an ipma menu entry, with null as its second argument, must list
        // Lagoa's days.
        val main = NavigationManager.getInstance().getMainFragment(MenuModel(type = "ipma"), null)
        assertEquals(lagoa, weather(show(main)))
    }

    @Test
    fun theWeatherIsForThePlaceNearestTheUser() {
        // A stored location near Coimbra, written with commit so it is saved before the screen is
        // built. The list's first entry is the place name.
        app.getSharedPreferences("location", Context.MODE_PRIVATE).edit()
            .putString("latitude", "40.1").putString("longitude", "-8.5").commit()
        assertEquals("Coimbra", weather(show(WeatherActivity.newInstance())).first())
    }

    @Test
    fun offlineTheWeatherShowsTheDaysTheMenuScreenKept() {
        // Counts every live Volley NetworkDispatcher thread in the process, so the difference
        // between before and after shows how many the menu screen started.
        fun dispatchers() = Thread.getAllStackTraces().keys.count { it is NetworkDispatcher }
        val before = dispatchers()
        show(menu("ipma"))
        val keys = MapActivity.RiskUrls.values().map { it.key }
        // JavaUtils().stored reads the kept text for each RiskUrls key; the wait ends once none of
        // them is empty.
        idleUntil("the four days kept", Duration.ofMillis(50)) { keys.all { JavaUtils().stored(app, it).isNotEmpty() } }
        // the four requests go through one queue, with its four dispatcher threads
        assertTrue(dispatchers() - before <= 4)

        // Port 1 on the loopback address leaves the weather screen with no server to reach, so it
        // must show what the menu screen kept.
        DataProcessor(app).setStr("IPMA_BASE", "http://127.0.0.1:1/")
        assertEquals(lagoa, weather(show(WeatherActivity.newInstance())))
    }

    @Test
    fun theChoicesScreenShowsTheTappedScreenInItsPlace() {
        // Clicking geoButton on this screen must put a GeoActivity fragment in
        // android.R.id.content and hide the button's parent container, after all days are kept.
        val choices = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        choices.findViewById<View>(R.id.geoButton).performClick()
        val keys = MapActivity.RiskUrls.values().map { it.key }
        idleUntil("the four days kept", Duration.ofMillis(50)) { keys.all { JavaUtils().stored(app, it).isNotEmpty() } }
        assertTrue(choices.supportFragmentManager.findFragmentById(android.R.id.content) is GeoActivity)
        assertEquals(View.GONE, (choices.findViewById<View>(R.id.geoButton).parent as View).visibility)
    }

    @Test
    fun withoutTheSettingTheScreensAskTheirOwnHosts() {
        // With the base cleared, a selector wrapping the system one records every URI the app
        // connects to, without changing where the connection goes.
        DataProcessor(app).setStr("IPMA_BASE", null)
        // what the app asks for, seen where the connection is made (the tests' proxy keeps it on this machine)
        val asked = CopyOnWriteArrayList<URI>()
        val system = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            // select delegates to the previous selector and only records the URI; connectFailed
            // passes straight through.
            override fun select(uri: URI) = system.select(uri).also { asked.add(uri) }
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = system.connectFailed(uri, address, e)
        })
        // The finally block puts the previous selector back even if the wait fails, so later tests
        // are not recorded.
        try {
            show(menu("firerisk"))
            idleUntil("today's risk asked", Duration.ofMillis(50)) { asked.any { it.path.startsWith("/ipma") } }
        } finally {
            ProxySelector.setDefault(system)
        }
        // The first recorded /ipma request must be exactly the TODAY risk URL, and the test server
        // must have received nothing under /ipma.
        assertEquals(URI(MapActivity.RiskUrls.TODAY.value), asked.first { it.path.startsWith("/ipma") })
        assertTrue(data.server.requests().none { it.path.startsWith("/ipma") })
    }
}
