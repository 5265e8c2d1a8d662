package com.dalrotor.ipma.ui

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

internal class MapReadyCallback(val activity: MapActivity) : OnMapReadyCallback {

    /**
     * Callback triggered when the map is ready to be used and provides a new instance of the
     * [MapboxMap] class.
     *
     * @param mapboxMap the MapboxMap object ready for use
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        // Assigned first, before setStyle, so the activity already holds the map when the style
        // callback runs.
        this.activity.mapBox = mapboxMap

        val  uiSettings = this.activity.mapBox.uiSettings
        uiSettings.isRotateGesturesEnabled = false

        mapboxMap.apply {
            // Fixed starting view. It's set before setStyle, so it doesn't wait for the style to
            // load.
            cameraPosition = CameraPosition.Builder()
                .target(LatLng(39.594825, -8.0291))
                .zoom(5.7).build()
        }
        // StyleLoadedCallback gets this callback so it can reach the activity.
        mapboxMap.setStyle("mapbox://styles/mapbox/light-v10", StyleLoadedCallback(this))

    }

}
