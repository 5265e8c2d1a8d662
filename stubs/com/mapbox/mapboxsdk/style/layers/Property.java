// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// the property values the app names, as in the style spec.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {

    public static final String VISIBLE = "visible";
    public static final String LINE_CAP_SQUARE = "square";
    public static final String LINE_JOIN_MITER = "miter";

    private Property() {
    }
}
