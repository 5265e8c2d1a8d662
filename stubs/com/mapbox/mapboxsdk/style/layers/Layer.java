// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a style layer drawing one source. It keeps its properties by name (the last value set wins) and
// its filter, which the stand-in's Style applies when it looks for features.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {

    private final String id;
    private final String sourceId;
    private final Map<String, Object> properties = new LinkedHashMap<>();
    private Expression filter;

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() { return id; }

    public String getSourceId() { return sourceId; }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) properties.put(value.name, value.value);
    }

    /** The value last set under a style-spec name such as "circle-radius", or null. */
    public Object getProperty(String name) { return properties.get(name); }

    public void setFilter(Expression filter) { this.filter = filter; }

    public Expression getFilter() { return filter; }
}
