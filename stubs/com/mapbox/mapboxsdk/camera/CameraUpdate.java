// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a camera change as made by CameraUpdateFactory, either a (partial) position or bounds to fit
// with a padding in pixels. The stand-in's MapboxMap reads it through the getters.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class CameraUpdate {

    private final CameraPosition cameraPosition;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition cameraPosition, LatLngBounds bounds, int padding) {
        this.cameraPosition = cameraPosition;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The position to move to, or null for a bounds update. */
    public CameraPosition getCameraPosition() { return cameraPosition; }

    /** The bounds to fit, or null for a position update. */
    public LatLngBounds getBounds() { return bounds; }

    public int getPadding() { return padding; }
}
