// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// the render mode the app sets on the LocationComponent (user dot with compass bearing).
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {

    public static final int COMPASS = 1;

    private RenderMode() {
    }
}
