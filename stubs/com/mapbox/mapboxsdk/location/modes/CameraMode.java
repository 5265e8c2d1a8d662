// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// the camera mode the app sets on the LocationComponent (the camera does not follow the user).
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {

    public static final int NONE = 0;

    private CameraMode() {
    }
}
