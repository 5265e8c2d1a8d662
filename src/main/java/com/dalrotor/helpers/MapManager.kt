/*
 * Sets up a Mapbox map with a fixed light style, no logo, attribution, compass or tilt, and then
 * manages a marker source whose features carry a boolean "marker-selected" property. Callers hand
 * in features through addFeatures. Map clicks become screen points and are hit-tested against the
 * plain and selected marker layers. The matching feature in the held collection has its flag
 * rewritten, and the whole collection is pushed back to "marker-source". Missing marker images are
 * loaded by id, or replaced by a bundled drawable, and each added image triggers the same source
 * push.
 */
package com.dalrotor.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.R
import com.dalrotor.managers.PreferencesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MapManager(
    private var context: Context,
    private var mapboxMap: MapboxMap,
    private var listener: Listener,
    private var hasRoute: Boolean = false,
    private var animateMarkers: Boolean = true,
    private var singleMarker: Boolean = false
): MapboxMap.OnMapClickListener, MapView.OnStyleImageMissingListener, KoinComponent {

    /**
     * Callbacks to the host. mapManagerOnMarkerClicked receives null when nothing was hit or when
     * marker animation is off.
     */
    interface Listener {
        fun mapManagerCheckPermissions(): Boolean
        fun mapManagerRequestPermissions(mapboxMap: MapboxMap)
        fun mapManagerHasPermissions(mapboxMap: MapboxMap)
        fun mapManagerOnMapLoaded(mapboxMap: MapboxMap, mapManager: MapManager)

        fun mapManagerOnMarkerClicked(id: String?)
    }

    /**
     * Starts empty, so clicks before addFeatures find nothing here and report null.
     */
    private var featureCollection: FeatureCollection = FeatureCollection.fromFeatures(listOf())
    private val preferences: PreferencesManager by inject()

    init {
        mapboxMap.apply {
            uiSettings.isLogoEnabled = false
            uiSettings.isAttributionEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isTiltGesturesEnabled = false

            // The style loads asynchronously, so the layers and the label change run later than
            // the camera move and the listener calls below.
            setStyle("mapbox://styles/mapbox/light-v10") { style ->
                MapHelpers.setupMarkersLayer(style, singleMarker)

                if(hasRoute) {
                    MapHelpers.setupRouteLayer(context, style)
                }

                val layer = style.getLayer("country-label")
                // Labels switch to the per-language field; for example, a code of "fr" gives the
                // expression "{name_fr}".
                val currentLanguageCode = preferences.currentLanguageCode

                layer?.setProperties(
                    PropertyFactory.textField("{name_$currentLanguageCode}")

                )
            }

            val cameraPosition = CameraPosition.Builder()
                .zoom(10.0)
                .build()
            moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }

        if(!listener.mapManagerCheckPermissions()) {
            listener.mapManagerRequestPermissions(mapboxMap)
        } else {
            listener.mapManagerHasPermissions(mapboxMap)
        }

        mapboxMap.addOnMapClickListener(this)

        // Runs at the end of construction, possibly before the style callback, so the marker
        // layers may not exist yet.
        listener.mapManagerOnMapLoaded(mapboxMap, this)
    }

    /**
     * Replaces the held collection instead of merging into it; later selection flags are written
     * into this new collection.
     */
    fun addFeatures(collection: FeatureCollection) {
        featureCollection = collection

        MapHelpers.drawMarkers(mapboxMap, featureCollection)
    }

    /**
     * With animateMarkers off, null is reported and false leaves the click unconsumed; otherwise
     * the hit id (or null) is reported and the click is consumed.
     */
    override fun onMapClick(point: LatLng): Boolean {
        if(!animateMarkers) {
            listener.mapManagerOnMarkerClicked(null)

            return false
        }

        val screenPoint = mapboxMap.projection.toScreenLocation(point)

        val i = handlePixel(screenPoint)

        listener.mapManagerOnMarkerClicked(i)

        return true
    }

    /**
     * Same hit test and toggle as a click, but the listener is not told and the id is dropped.
     */
    fun onMapSelect(point: LatLng) {
        val screenPoint = mapboxMap.projection.toScreenLocation(point)

        handlePixel(screenPoint)
    }

    // Clears every selection, then toggles the marker under the point; returns the id of a newly hit marker
    private fun handlePixel(screenPoint: PointF): String? {
        // Both layers are queried before any flag is cleared, so the hit reflects what was on
        // screen.
        val features: List<Feature> =
            mapboxMap.queryRenderedFeatures(
                screenPoint,
                "marker-layer"
            )
        val selectedFeatures: List<Feature> =
            mapboxMap.queryRenderedFeatures(
                screenPoint,
                "marker-layer-selected"
            )
        val featureCount: Int = featureCollection.features()?.size ?: 0

        // Each clear re-sends the full collection, so n features cause n source updates before the
        // toggle.
        for (i in 0 until featureCount) {
            setFeatureSelectState(i, featureCollection.features()!![i], false)
        }

        return if (features.isNotEmpty()) {
            val selectedFeature: Feature = features[0]
            val size: Int = featureCollection.features()?.size ?: 0

            for (i in 0 until size) {
                if (selectedFeature.id() == featureCollection.features()?.get(i)?.id()) {
                    // The flag comes from the rendered feature, which holds the state before
                    // clearing; a plain-layer hit flagged true is set back to true, and any other
                    // plain-layer hit becomes selected.
                    if (featureSelectStatusIsTrue(selectedFeature)) {
                        setFeatureSelectState(i, featureCollection.features()?.get(i), true)
                    } else {
                        setSelected(i)
                    }
                    // Only this branch returns an id; a rendered feature whose id matches nothing
                    // in the collection yields null.
                    return selectedFeature.id()
                }
            }

            null
        } else if (selectedFeatures.isNotEmpty()) {
            val selectedFeature = selectedFeatures[0]
            val size: Int = featureCollection.features()?.size ?: 0
            for (i in 0 until size) {
                if (selectedFeature.id() == featureCollection.features()!![i].id()) {
                    if (featureSelectStatusIsTrue(selectedFeature)) {
                        setFeatureSelectState(i, featureCollection.features()?.get(i), false)
                    } else {
                        setSelected(i)
                    }
                }
            }
            null
        } else {
            null
        }
    }

    private fun featureSelectStatusIsTrue(
        selectedFeature: Feature
    ): Boolean {
        // Reads the query result, not the held collection.
        return selectedFeature.getBooleanProperty("marker-selected")
    }

    private fun setFeatureSelectState(
        index: Int,
        feature: Feature?,
        selectedState: Boolean
    ) {
        if (feature == null) {
            return
        }
        feature.addBooleanProperty("marker-selected", selectedState)

        // The changed feature is stored back at its index, so the collection's list must accept
        // set().
        featureCollection.features()?.set(index, feature)

        refreshSource()
    }

    private fun refreshSource() {
        // The callback runs once a style is loaded; if "marker-source" is absent, the update is
        // skipped.
        mapboxMap.getStyle(
            Style.OnStyleLoaded { style ->
                val source: GeoJsonSource? = style.getSourceAs("marker-source")
                source?.setGeoJson(featureCollection)
            }
        )
    }

    private fun setSelected(index: Int) {
        if (featureCollection.features() == null) {
            return
        }
        val feature: Feature = featureCollection.features()?.get(index) ?: return
        setFeatureSelectState(index, feature, true)

        refreshSource()
    }

    override fun onStyleImageMissing(id: String) {
        // The reserved id gets the bundled drawable; any other id is passed to ImageUtils as the
        // icon to load.
        when(id) {
            "marker-default-icon" -> loadDefaultIcon(id)
            else -> loadMakerIcon(id)
        }
    }

    private fun loadMakerIcon(id: String) {
        ImageUtils.loadIconBitmap(context, id) { bitmap ->
            if (bitmap != null) {
                mapboxMap.style?.addImageAsync(id, bitmap)

                refreshSource()
            } else {
                // A failed load registers the bundled drawable under the requested id, so the
                // marker still gets an image.
                loadDefaultIcon(id)
            }
        }
    }

    private fun loadDefaultIcon(id: String) {
        // If the drawable or its bitmap is null, no image is added and no refresh happens.
        ContextCompat.getDrawable(context, R.drawable.ic_default_marker)?.let { drawable ->
            BitmapUtils.getBitmapFromDrawable(drawable)?.let { bitmap ->
                mapboxMap.style?.addImageAsync(id, bitmap)

                refreshSource()
            }
        }
    }
}
