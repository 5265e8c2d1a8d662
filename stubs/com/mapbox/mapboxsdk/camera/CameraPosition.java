// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a camera target and zoom. Built with only some of them, the missing ones (target null, zoom -1)
// leave the map's current values in place when the position is applied.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPosition {

    public final LatLng target;
    public final double zoom;

    CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() { return "Target: " + target + ", Zoom: " + zoom; }

    public static final class Builder {

        private LatLng target;
        private double zoom = -1;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() { return new CameraPosition(target, zoom); }
    }
}
