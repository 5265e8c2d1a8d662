// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a line layer; it keeps what Layer keeps.
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {

    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public LineLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }
}
