/*
 * Sets up and feeds the marker and route layers of a Mapbox style, turns a coordinate into a
 * marker feature, and manages downloaded offline map regions keyed by a caller-given id. Layers
 * and data meet only through the shared id constants. setupMarkersLayer and setupRouteLayer create
 * layers that read MARKER_SOURCE_ID and ROUTE_SOURCE_ID, and drawMarkers and drawRoute later
 * supply those sources. Features built by toFeature carry the properties those layers filter and
 * style on. Offline regions are tagged with a JSON metadata object holding the id, which
 * getRegionName reads back so that checkOfflineMap and deleteOfflineMap can find a region; all
 * offline results arrive through the passed callbacks.
 */
package com.dalrotor.helpers

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import com.mapbox.mapboxsdk.offline.OfflineRegionError
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.dalrotor.R
import org.json.JSONObject
import timber.log.Timber
import java.nio.charset.StandardCharsets

object MapHelpers {

    private const val TAG = "DALROTOR_MAP_DOWNLOAD"
    /**
     * Key under which the region id is stored in offline region metadata; downloadOfflineMap
     * writes it and getRegionName reads it, so both sides depend on this one key.
     */
    private const val MAP_REGION_ID:String = "DALROTOR_REGION_ID"

    const val MARKER_SOURCE_ID = "marker-source"
    const val ROUTE_SOURCE_ID = "route-source"
    const val MARKER_LAYER_ID = "marker-layer"
    const val MARKER_SHADOW_LAYER_ID = "marker-shadow-layer"
    const val MARKER_SELECTED_LAYER_ID = "marker-layer-selected"
    const val MARKER_SELECTED_SHADOW_LAYER_ID = "marker-selected-shadow-layer"
    const val ICON_LAYER_ID = "marker-icon-layer"
    const val ROUTE_LAYER_ID = "route-layer"
    const val DEFAULT_ICON = "marker-default-icon"
    /**
     * Names the style image the icon layer draws for a feature.
     */
    const val PROPERTY_ICON = "marker-icon"
    /**
     * Boolean feature property that decides which circle layer pair draws a marker; toFeature
     * always starts it as false.
     */
    const val PROPERTY_SELECTED = "marker-selected"
    /**
     * Color string read through Expression.toColor by both visible circle layers.
     */
    const val PROPERTY_COLOR = "marker-color"


    /**
     * Adds two circle layer pairs and an icon layer, all on the marker source and split by
     * PROPERTY_SELECTED. With singleMarker false, features with false get the 10 px circle and
     * shadow, and features with true get the 16 px circle, its shadow and the icon. Passing true
     * swaps which value each group shows. Later layers are placed relative to MARKER_LAYER_ID and
     * MARKER_SELECTED_LAYER_ID, so the statements must keep this order.
     */
    fun setupMarkersLayer(style: Style, singleMarker: Boolean = false){

        val circles = CircleLayer(MARKER_LAYER_ID, MARKER_SOURCE_ID).apply {
            setProperties(
                PropertyFactory.visibility(Property.VISIBLE),
                PropertyFactory.circleRadius(10f),
                PropertyFactory.circleColor(Expression.toColor(Expression.get(PROPERTY_COLOR))),
                PropertyFactory.circleStrokeColor(Color.argb(255,255,255,255)),
                PropertyFactory.circleStrokeWidth(4f)
            )
        }
        circles.setFilter(Expression.eq(Expression.get(PROPERTY_SELECTED),Expression.literal(singleMarker)))
        style.addLayer(circles)

        val circlesShadow = CircleLayer(MARKER_SHADOW_LAYER_ID, MARKER_SOURCE_ID)
            .withProperties(
                PropertyFactory.circleColor(Color.argb(0,0,0,0)),
                PropertyFactory.circleStrokeColor(Color.argb(15,0,0,0)),
                PropertyFactory.circleRadius(12f),
                PropertyFactory.circleOpacity(0.4f),
                PropertyFactory.circleStrokeWidth(2f)
            )
        circlesShadow.setFilter(Expression.eq(Expression.get(PROPERTY_SELECTED),Expression.literal(singleMarker)))
        // The shadow goes below the plain circle, so its transparent-filled 12 px ring shows
        // around the 10 px marker rather than over it.
        style.addLayerBelow(circlesShadow,MARKER_LAYER_ID)

        val circlesSelected = CircleLayer(MARKER_SELECTED_LAYER_ID, MARKER_SOURCE_ID).apply {
            setProperties(
                PropertyFactory.visibility(Property.VISIBLE),
                PropertyFactory.circleRadius(16f),
                PropertyFactory.circleColor(Expression.toColor(Expression.get(PROPERTY_COLOR))),
                PropertyFactory.circleStrokeColor(Color.argb(255,255,255,255)),
                PropertyFactory.circleStrokeWidth(4f)
            )
        }
        circlesSelected.setFilter(Expression.eq(Expression.get(PROPERTY_SELECTED),Expression.literal(!singleMarker)))
        // The selected circles sit above the plain ones, so a larger selected marker covers an
        // overlapping unselected one.
        style.addLayerAbove(circlesSelected,MARKER_LAYER_ID)

        val circlesShadowSelected = CircleLayer(MARKER_SELECTED_SHADOW_LAYER_ID, MARKER_SOURCE_ID)
            .withProperties(
                PropertyFactory.circleColor(Color.argb(0,0,0,0)),
                PropertyFactory.circleStrokeColor(Color.argb(30,0,0,0)),
                PropertyFactory.circleRadius(18f),
                PropertyFactory.circleOpacity(0.4f),
                PropertyFactory.circleStrokeWidth(2f)
            )
        circlesShadowSelected.setFilter(Expression.eq(Expression.get(PROPERTY_SELECTED),Expression.literal(!singleMarker)))
        style.addLayerBelow(circlesShadowSelected,MARKER_SELECTED_LAYER_ID)

        val symbolLayer = SymbolLayer(ICON_LAYER_ID, MARKER_SOURCE_ID)
            .withProperties(
                PropertyFactory.iconImage(Expression.get(PROPERTY_ICON)),
                PropertyFactory.iconIgnorePlacement(true),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconSize(0.5f)
            )
        // Icons appear only on features drawn by the selected circle layer, and they stack above
        // it.
        symbolLayer.setFilter(Expression.eq(Expression.get(PROPERTY_SELECTED),Expression.literal(!singleMarker)))
        style.addLayerAbove(symbolLayer,MARKER_SELECTED_LAYER_ID)
    }

    /**
     * Draws the route as a 3 px line in the app's dark color. It is inserted below MARKER_LAYER_ID
     * so markers stay on top, which relies on setupMarkersLayer having already added that layer to
     * this style.
     */
    fun setupRouteLayer(context: Context,style: Style){
        val color = ContextCompat.getColor(context,R.color.darkColor)
        val layer = LineLayer(ROUTE_LAYER_ID, ROUTE_SOURCE_ID)
            .withProperties(
                PropertyFactory.lineCap(Property.LINE_CAP_SQUARE),
                PropertyFactory.lineJoin(Property.LINE_JOIN_MITER),
                PropertyFactory.lineOpacity(1f),
                PropertyFactory.lineWidth(3f),
                PropertyFactory.lineColor(color)
            )

        style.addLayerBelow(layer, MARKER_LAYER_ID)
    }

    /**
     * Adds the source once and updates its data afterwards; the layers from setupMarkersLayer pick it up by
     * MARKER_SOURCE_ID.
     */
    internal fun drawMarkers(mapboxMap: MapboxMap, featureCollection: FeatureCollection){
        // getStyle runs the block once the style is loaded, so markers passed in before loading
        // are applied at that point.
        mapboxMap.getStyle { style ->
            val source = style.getSourceAs<GeoJsonSource>(MARKER_SOURCE_ID)
            if (source != null) source.setGeoJson(featureCollection)
            else style.addSource(GeoJsonSource(MARKER_SOURCE_ID, featureCollection))
        }
    }

    /**
     * Adds the route source only when the collection has at least one feature; a null or empty
     * feature list adds nothing, and the route layer reads the source by ROUTE_SOURCE_ID.
     */
    fun drawRoute(map: MapboxMap, featureCollection: FeatureCollection){
        map.getStyle { style ->
            val list = featureCollection.features()
            if(list != null && list.isNotEmpty()) {
                try {
                    style.addSource(GeoJsonSource(ROUTE_SOURCE_ID, featureCollection))
                }catch(e:Exception){
                }
            }
        }
    }

    /**
     * Reads the id back from metadata that downloadOfflineMap wrote as UTF-8 JSON, such as
     * {"DALROTOR_REGION_ID":"abc"}. Bytes that are not JSON, or JSON without that key, make it
     * return null, so such a region never matches an id.
     */
    fun OfflineRegion.getRegionName(): String? {
        return try {
            val jsonObject = JSONObject(String(this.metadata, StandardCharsets.UTF_8))
            jsonObject.getString(MAP_REGION_ID)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reports through success whether any stored offline region carries this id. A listing error
     * is also reported as false, so false does not tell "absent" apart from "could not check".
     */
    fun checkOfflineMap(context: Context,id:String, success:(hasOfflineMap:Boolean) -> Unit){
        val offlineManager = OfflineManager.getInstance(context)
        Timber.tag(TAG).d("CHECK OFFLINE REGIONS")
        offlineManager.listOfflineRegions(object :
            OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion>?) {
                // find returns the first region whose metadata id matches; a null array yields
                // null.
                val offlineRegion:OfflineRegion? = offlineRegions?.find { it.getRegionName()==id }
                offlineRegion?.let {
                    Timber.tag(TAG).d("FOUND OFFLINE REGIONS")
                    success(true)
                }?: run {
                    Timber.tag(TAG).d("DID NOT FOUND OFFLINE REGIONS")
                    success(false)
                }
            }

            override fun onError(error: String) {
                Timber.tag(TAG).d("ERROR FINDINF REGIONS")
                success(false)
            }
        })
    }

    /**
     * Creates an offline region for the bounds in the light style at zoom 10 to 20, tags it with
     * id in metadata, and starts downloading. progress receives percentages while the download
     * runs. completed receives true once the status is complete, or false on a creation error, a
     * download error or when the tile limit is exceeded.
     */
    fun downloadOfflineMap(context: Context, latLngBounds: LatLngBounds, id: String, progress:(percent:Double) -> Unit, completed:(success: Boolean) -> Unit) {
        lateinit var offlineRegion: OfflineRegion
        val jsonRegionId = try {
            val jsonObject = JSONObject()
            jsonObject.put(MAP_REGION_ID, id)
            jsonObject.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (exception: java.lang.Exception) {
            null
        }

        val offlineManager = OfflineManager.getInstance(context)
        val styleUrl = "mapbox://styles/mapbox/light-v10"
        val minZoom = 10.0
        val maxZoom = 20.0
        // Tiles are requested for the screen's pixel density so they match what the device
        // displays.
        val pixelDensity = context.resources.displayMetrics.density
        val definition = OfflineTilePyramidRegionDefinition(
            styleUrl, latLngBounds, minZoom, maxZoom, pixelDensity
        )

        offlineManager.createOfflineRegion(
            definition,
            jsonRegionId!!,
            object : OfflineManager.CreateOfflineRegionCallback {
                override fun onCreate(offlineRegion_: OfflineRegion) {
                    offlineRegion = offlineRegion_
                    // Setting the state to active is what starts the download whose status changes
                    // reach the observer below.
                    offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE)

                    // Monitor the download progress using setObserver
                    offlineRegion.setObserver(object :
                        OfflineRegion.OfflineRegionObserver {
                        override fun onStatusChanged(status: OfflineRegionStatus) {

                            // Multiplying by 100.0 first makes the division floating point, so 150
                            // of 600 resources gives 25.0 rather than 0; a negative required count
                            // gives 0.0.
                            val percentage: Double =
                                if (status.requiredResourceCount >= 0) {
                                    100.0 * status.completedResourceCount / status.requiredResourceCount
                                } else {
                                    0.0
                                }

                            // Completion is checked first, so the final status calls
                            // completed(true) instead of reporting a last progress value. Progress
                            // is sent only once the required count is precise, which keeps early
                            // estimates from reaching the caller.
                            if (status.isComplete) {
                                Timber.tag(TAG).d("Region downloaded successfully.")
                                completed(true)
                            } else if (status.isRequiredResourceCountPrecise) {

                                Timber.tag(TAG).d(percentage.toString())
                                progress(percentage)
                            }
                        }

                        override fun onError(error: OfflineRegionError) {
                            Timber.tag(TAG).d("onError reason: ${error.reason}")
                            Timber.tag(TAG).d("onError message: ${error.message}")
                            completed(false)
                        }

                        override fun mapboxTileCountLimitExceeded(limit: Long) {
                            Timber.tag(TAG).d("Mapbox tile count limit exceeded: $limit")
                            completed(false)
                        }
                    })
                }

                override fun onError(error: String) {
                    completed(false)
                    Timber.tag(TAG).d("Error: $error")
                }
            })
    }

    /**
     * Deletes the region tagged with id and reports through hasOffline whether a map is still
     * present. A successful delete reports false; a delete error or a listing error reports true.
     */
    fun deleteOfflineMap(context: Context, id: String, hasOffline:(success: Boolean) -> Unit){
        val offlineManager = OfflineManager.getInstance(context)
        offlineManager.listOfflineRegions(object :
            OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion>?) {
                val offlineRegion:OfflineRegion? = offlineRegions?.find { it.getRegionName() == id }
                // With no matching region, the safe call skips delete and hasOffline is not
                // invoked.
                offlineRegion?.delete(object:
                    OfflineRegion.OfflineRegionDeleteCallback {
                    override fun onDelete() {
                        hasOffline(false)
                    }
                    override fun onError(error: String) {
                        hasOffline(true)
                    }
                })
            }

            override fun onError(error: String) {
                Timber.tag(TAG).d("ERROR FINDINF REGIONS")
                hasOffline(true)
            }
        })
    }

    /**
     * Builds an unselected marker feature at latLng with the given id, carrying an icon name and a
     * color string for the marker layers.
     */
    fun toFeature(
        context: Context,
        latLng: LatLng,
        id: String?,
        iconUrl: String?,
        color: String?
    ): Feature {
        // GeoJSON points take longitude first, hence the order swapped from LatLng.
        val feature = Feature.fromGeometry(
            Point.fromLngLat(latLng.longitude, latLng.latitude),
            null,
            id)
        feature.addBooleanProperty(MapHelpers.PROPERTY_SELECTED,false)
        feature.addStringProperty(
            MapHelpers.PROPERTY_ICON,
            if(iconUrl.isNullOrBlank()) MapHelpers.DEFAULT_ICON
            else iconUrl
        )
        // When the resolved color string has nine characters (#AARRGGBB), it is lowercased and an
        // opaque "#ff" prefix is dropped. For example, #FF1A2B3C becomes #1a2b3c, while #801a2b3c
        // keeps its alpha.
        var defaultColor = context.resources.getString(R.color.primaryColor)
        if(defaultColor.length == 9){
            defaultColor = defaultColor.lowercase().replace("#ff","#")
        }
        // A given color is stored only if Color.parseColor accepts it, and the original string is
        // stored rather than the parsed int. A null or unparseable color falls back to
        // defaultColor.
        color?.let {
            val properColor = try{ Color.parseColor(it)}catch (e:Exception){null}
            properColor?.let { _ ->
                feature.addStringProperty(MapHelpers.PROPERTY_COLOR, it)
            } ?: run{
                feature.addStringProperty(MapHelpers.PROPERTY_COLOR, defaultColor)
            }
        } ?: run { feature.addStringProperty(MapHelpers.PROPERTY_COLOR, defaultColor)
        }

        return feature
    }
}
