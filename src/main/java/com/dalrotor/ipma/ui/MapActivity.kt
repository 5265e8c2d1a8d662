/*
 * Hosts a Mapbox map inside a fragment and forwards each lifecycle step to the MapView. A day
 * button calls setupMapLayer, which fetches that day's answer and keeps it through JavaUtils.
 * drawRisk then draws the kept copy into one GeoJSON source and one circle layer per style. The
 * calls share selectedDay, mapStyle and clickListenerAdded, and drawing waits until mapStyle is
 * set and the fragment is still added.
 */
package com.dalrotor.ipma.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.ipma.Connection.getService
import com.dalrotor.ipma.R
import com.dalrotor.ipma.utils.Callback
import com.dalrotor.ipma.utils.JavaUtils
import com.dalrotor.ipma.utils.getRisk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import timber.log.Timber
import java.util.Locale

/**
 * Fire-risk map: one circle a place, coloured by its risk level (rcm) for the chosen day (today and
 * the next three). MapReadyCallback sets up the map, StyleLoadedCallback shows today; a tap on a
 * place shows its values in the bottom sheet, and the info button the colour legend.
 */
class MapActivity : BaseFragment() {

    /** The four days the risk is given for, with the key each day's answer is kept under. */
    enum class RiskUrls(val value: String, val key: String) {
        /**
         * Entry i belongs to button i, since dayButtons lists the buttons in this same order.
         */
        TODAY("http://risk-data.example/ipma/ipma0.php", "ipma_risk_today"),
        TOMORROW("http://risk-data.example/ipma/ipma1.php", "ipma_risk_tomorrow"),
        TWO_DAYS("http://risk-data.example/ipma/ipma2.php", "ipma_risk_twodays"),
        THREE_DAYS("http://risk-data.example/ipma/ipma3.php", "ipma_risk_threedays")
    }

    /**
     * Used only once the style is ready: setupMapLayer draws only after mapStyle is initialised,
     * and drawRisk then also uses mapBox.
     */
    lateinit var mapBox: MapboxMap
    lateinit var mapStyle: Style

    private var mapView: MapView? = null
    private var sheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Keeps the map click listener to one per map view; it is reset when the view is destroyed,
     * because the next view brings a new map.
     */
    private var clickListenerAdded = false

    /** The day last asked for; an answer for another day arriving late is not drawn. */
    var selectedDay: Int = 0
        private set

    override fun getLayoutId(): Int = R.layout.fragment_ipma_map

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Mapbox is initialised before the layout with the map view is inflated.
        Mapbox.getInstance(requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
        val root = super.onCreateView(inflater, container, savedInstanceState)
        mapView = root?.findViewById(R.id.mapView)
        // The MapView needs its own onCreate with the saved state before any of the lifecycle
        // calls forwarded below.
        mapView?.onCreate(savedInstanceState)
        // The callback is given this fragment to work on once the map is ready.
        mapView?.getMapAsync(MapReadyCallback(this))
        return root
    }

    override fun initializeView() {
        // The button's index doubles as the RiskUrls index, e.g. the third button (index 2)
        // fetches TWO_DAYS.
        dayButtons().forEachIndexed { index, button ->
            button?.setOnClickListener { setupMapLayer(index, RiskUrls.values()[index].value) }
        }
        // Marks the button of selectedDay, which is 0 on a new fragment.
        markSelectedDay()
        view?.findViewById<View>(R.id.infoButton)?.setOnClickListener {
            context?.let { CustomPopup().showDialog(it) }
        }
        view?.findViewById<View>(R.id.riskSheet)?.let {
            sheetBehavior = BottomSheetBehavior.from(it).apply {
                // Made hideable so the sheet can start hidden until a place is tapped.
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
                addBottomSheetCallback(BottomSheetListener())
            }
        }
    }

    override fun lazyLoad() {
        // Today's risk is asked for once the style has loaded (StyleLoadedCallback).
    }

    /**
     * Asks for the day's risk (index 0 to 3, url one of [RiskUrls]) and draws it. When the request
     * fails the day's last kept answer is drawn, if there is one.
     */
    fun setupMapLayer(index: Int, url: String) {
        // Set before the request, so an answer for a day tapped earlier finds a newer selectedDay
        // and is not drawn. For example, tap tomorrow then today, and tomorrow's answer is only
        // kept.
        selectedDay = index
        markSelectedDay()
        val context = context ?: return
        // An index outside RiskUrls stops here, before any request.
        val key = RiskUrls.values().getOrNull(index)?.key ?: return
        getService(context, url, object : Callback<String> {
            override fun onComplete(result: String) {
                val utils = JavaUtils()
                // Kept even if it is not drawn below, so the day's stored answer stays current; an
                // empty or unreadable result leaves the old one.
                utils.parseJson(context, result, key)
                // By now the fragment may be detached, another day may be chosen, or the style may
                // not have loaded yet.
                if (!isAdded || index != selectedDay || !::mapStyle.isInitialized) return
                // Draws the kept JSON rather than result, so a failed request still shows the
                // day's last good answer; with nothing kept, nothing is drawn.
                utils.storedJson(context, key)?.let { drawRisk(it) }
            }
        })
    }

    private fun drawRisk(json: String) {
        // An unreadable answer is logged, and the map keeps its current drawing.
        val collection = try {
            FeatureCollection.fromJson(json)
        } catch (e: Exception) {
            Timber.d(e)
            return
        }
        collection.features()?.forEach { feature ->
            val rcm = if (feature.hasProperty(PROPERTY_RCM)) feature.getNumberProperty(PROPERTY_RCM)?.toInt() ?: 0 else 0
            // The colour is written into each feature as a hex string, so the layer's expression
            // can read it per circle.
            feature.addStringProperty(PROPERTY_COLOR, colorString(getRisk(rcm)))
        }
        val source = mapStyle.getSourceAs<GeoJsonSource>(SOURCE_ID)
        // Later draws only replace the data; the first draw on a style adds the source and the
        // circle layer that reads it.
        if (source != null) {
            source.setGeoJson(collection)
        } else {
            mapStyle.addSource(GeoJsonSource(SOURCE_ID, collection))
            mapStyle.addLayer(CircleLayer(LAYER_ID, SOURCE_ID).withProperties(
                PropertyFactory.circleRadius(9f),
                PropertyFactory.circleColor(Expression.toColor(Expression.get(PROPERTY_COLOR))),
                PropertyFactory.circleStrokeColor(Color.WHITE),
                PropertyFactory.circleStrokeWidth(1.5f),
                PropertyFactory.circleOpacity(0.9f)
            ))
        }
        if (!clickListenerAdded) {
            clickListenerAdded = true
            // Returns what showPlaceAt returns: true when a place was hit.
            mapBox.addOnMapClickListener { point -> showPlaceAt(point) }
        }
    }

    /** Shows the place drawn under the point in the sheet; a tap beside every place hides the sheet. */
    private fun showPlaceAt(point: LatLng): Boolean {
        // Looks only at the risk layer at the tapped screen point; of overlapping circles, the
        // first one returned is shown.
        val feature = mapBox.queryRenderedFeatures(mapBox.projection.toScreenLocation(point), LAYER_ID).firstOrNull()
        if (feature == null) {
            sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            return false
        }
        val rcm = if (feature.hasProperty(PROPERTY_RCM)) feature.getNumberProperty(PROPERTY_RCM)?.toInt() ?: 0 else 0
        val levels = resources.getStringArray(R.array.ipma_risk_levels)
        view?.findViewById<TextView>(R.id.riskPlaceText)?.text =
            if (feature.hasProperty("name")) feature.getStringProperty("name") else ""
        view?.findViewById<TextView>(R.id.riskLevelText)?.apply {
            // An rcm of 3 shows the third level name; 0 or a value past the end of the array shows
            // the unknown text.
            text = levels.getOrNull(rcm - 1) ?: getString(R.string.ipma_risk_unknown)
            setTextColor(getRisk(rcm))
        }
        // Temperatures show only when both TMin and TMax are present; otherwise the line is
        // blanked.
        view?.findViewById<TextView>(R.id.riskWeatherText)?.text =
            if (feature.hasProperty("TMin") && feature.hasProperty("TMax"))
                "${feature.getNumberProperty("TMin")}°C - ${feature.getNumberProperty("TMax")}°C" else ""
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return true
    }

    /** Shows the user's position when location access is granted. */
    fun enableLocationComponent(style: Style) {
        val context = context ?: return
        // Either fine or coarse access is enough; with neither, the method returns without asking
        // for one.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        mapBox.locationComponent.apply {
            activateLocationComponent(LocationComponentActivationOptions.builder(context, style).build())
            isLocationComponentEnabled = true
            cameraMode = CameraMode.NONE
            renderMode = RenderMode.COMPASS
        }
    }

    /**
     * The order must match RiskUrls; a missing button gives null, which the callers skip.
     */
    private fun dayButtons(): List<View?> = listOf(R.id.todayButton, R.id.tomorrowButton, R.id.twoDaysButton, R.id.threeDaysButton)
        .map { view?.findViewById<View>(it) }

    private fun markSelectedDay() {
        dayButtons().forEachIndexed { index, button -> button?.isSelected = index == selectedDay }
    }

    /**
     * Drops the alpha byte and writes six lower-case hex digits, e.g. 0xFFFF8800 becomes #ff8800;
     * Locale.ROOT keeps the digits ASCII.
     */
    private fun colorString(color: Int) = String.format(Locale.ROOT, "#%06x", 0xFFFFFF and color)

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        // Cleared so later lifecycle calls on this fragment skip the destroyed map.
        mapView = null
        clickListenerAdded = false
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    companion object {
        const val SOURCE_ID = "ipma-risk-source"
        const val LAYER_ID = "ipma-risk-layer"
        /**
         * Must match the property name in each GeoJSON feature, as FeaturesModel reads it.
         */
        const val PROPERTY_RCM = "rcm"
        /**
         * Written by drawRisk and read by the circle layer's colour expression.
         */
        const val PROPERTY_COLOR = "risk-color"

        fun newInstance(): MapActivity {
            val fragment = MapActivity()
            fragment.arguments = Bundle(1)
            return fragment
        }
    }
}
