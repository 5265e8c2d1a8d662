// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a symbol layer; it keeps what Layer keeps.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }
}
