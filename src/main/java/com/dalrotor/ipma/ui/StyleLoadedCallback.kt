package com.dalrotor.ipma.ui

import com.mapbox.mapboxsdk.maps.Style

/**
 * Callback invoked when the Mapbox style has loaded. Once inside the callback, we can safely
 * execute style code.
 */
internal class StyleLoadedCallback(private val readyCallback: MapReadyCallback) :
    Style.OnStyleLoaded {
    /**
     * Once the style finishes loading, stores it, shows today's risk layer and
     * enables the location component.
     *
     * @param style loaded map style
     */
    override fun onStyleLoaded(style: Style) {
        // Stored before the calls below, and enableLocationComponent receives this same style.
        this.readyCallback.activity.mapStyle = style

        // Today's risk layer is drawn first, as soon as the style exists.
        readyCallback.activity.setupMapLayer(0,MapActivity.RiskUrls.TODAY.value)
        this.readyCallback.activity.enableLocationComponent(this.readyCallback.activity.mapStyle)
    }
}
