// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// what a marker is made from: position, title, snippet and icon, as set.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class MarkerOptions {

    private LatLng position;
    private String title;
    private String snippet;
    private Icon icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions setIcon(Icon icon) {
        this.icon = icon;
        return this;
    }

    /** Wiring for the stand-in's MapboxMap.addMarker: a new Marker with these options. */
    public Marker getMarker() { return new Marker(position, title, snippet, icon); }
}
