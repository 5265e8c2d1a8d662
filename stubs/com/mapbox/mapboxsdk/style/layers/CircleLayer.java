// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a circle layer; it keeps what Layer keeps.
package com.mapbox.mapboxsdk.style.layers;

public class CircleLayer extends Layer {

    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public CircleLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }
}
