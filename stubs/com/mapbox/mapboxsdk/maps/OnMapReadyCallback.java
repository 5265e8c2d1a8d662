// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// told by MapView.getMapAsync, on the main thread, that the MapboxMap is ready.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
