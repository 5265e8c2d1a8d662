// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// the map's user-location layer, drawing nothing. It keeps its activation options, the enabled
// flag and the camera and render modes; like the SDK it must be activated before it is enabled.
package com.mapbox.mapboxsdk.location;

import com.mapbox.mapboxsdk.location.modes.CameraMode;

public final class LocationComponent {

    private LocationComponentActivationOptions options;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode;

    /** Wiring for the stand-in's MapboxMap, which makes one per map. */
    public LocationComponent() {
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) { this.options = options; }

    public void setLocationComponentEnabled(boolean enabled) {
        if (options == null) throw new IllegalStateException("Activate the location component before enabling it");
        this.enabled = enabled;
    }

    public boolean isLocationComponentEnabled() { return enabled; }

    public int getCameraMode() { return cameraMode; }

    public void setCameraMode(int cameraMode) { this.cameraMode = cameraMode; }

    /** 0 until set. */
    public int getRenderMode() { return renderMode; }

    public void setRenderMode(int renderMode) { this.renderMode = renderMode; }
}
