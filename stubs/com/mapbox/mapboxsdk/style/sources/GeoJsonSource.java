// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a GeoJSON source. Like the SDK it takes the data as it is when given (kept as GeoJSON text), so
// later changes to the caller's Feature objects show only after setGeoJson.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import java.util.ArrayList;
import java.util.List;

public class GeoJsonSource extends Source {

    private String json;

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        json = features.toJson();
    }

    public void setGeoJson(FeatureCollection features) {
        json = features.toJson();
        changed();
    }

    /** Fresh copies of the features last given. */
    public List<Feature> getFeatures() {
        List<Feature> features = FeatureCollection.fromJson(json).features();
        return features != null ? features : new ArrayList<>();
    }
}
