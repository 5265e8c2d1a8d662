// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// the part of the map on screen, kept as the bounds the stand-in's Projection computed.
package com.mapbox.mapboxsdk.geometry;

public class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
