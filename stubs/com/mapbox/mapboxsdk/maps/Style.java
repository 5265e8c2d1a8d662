// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a loaded style, drawing nothing. It keeps its URI, sources by id, layers in drawing order
// (bottom first) and images by id. Like the renderer it tells the MapView's image-missing
// listeners (once per id, on the main thread) about icons its symbol layers need but lacks, and it
// finds the point features a layer draws near a screen point.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Style {

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final MapboxMap map;
    private final String uri;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Set<String> reportedMissing = new HashSet<>();
    private boolean imageCheckPosted;

    Style(MapboxMap map, String uri) {
        this.map = map;
        this.uri = uri;
    }

    public String getUri() { return uri; }

    /** Like the SDK, a second source with the same id is refused with an exception. */
    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) throw new IllegalStateException("Source " + source.getId() + " already exists");
        sources.put(source.getId(), source);
        source.setOnChange(this::checkImagesLater);
        checkImagesLater();
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) { return (T) sources.get(id); }

    public void addLayer(Layer layer) { insert(layer, layers.size()); }

    /** Beneath the named layer; on top when there is no layer of that id. */
    public void addLayerBelow(Layer layer, String below) {
        int index = indexOf(below);
        insert(layer, index < 0 ? layers.size() : index);
    }

    /** Above the named layer; on top when there is no layer of that id. */
    public void addLayerAbove(Layer layer, String above) {
        int index = indexOf(above);
        insert(layer, index < 0 ? layers.size() : index + 1);
    }

    public Layer getLayer(String id) {
        int index = indexOf(id);
        return index < 0 ? null : layers.get(index);
    }

    public void addImageAsync(String id, Bitmap image) { images.put(id, image); }

    public Bitmap getImage(String id) { return images.get(id); }

    private void insert(Layer layer, int index) {
        if (indexOf(layer.getId()) >= 0) throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        layers.add(index, layer);
        checkImagesLater();
    }

    private int indexOf(String layerId) {
        for (int i = 0; i < layers.size(); i++) if (layers.get(i).getId().equals(layerId)) return i;
        return -1;
    }

    /** The features of a visible layer's GeoJSON source that pass its filter (fresh copies). */
    private List<Feature> featuresOf(Layer layer) {
        List<Feature> drawn = new ArrayList<>();
        Source source = sources.get(layer.getSourceId());
        if (!(source instanceof GeoJsonSource) || "none".equals(layer.getProperty("visibility"))) return drawn;
        Expression filter = layer.getFilter();
        for (Feature feature : ((GeoJsonSource) source).getFeatures()) {
            if (filter == null || Boolean.TRUE.equals(filter.evaluate(feature))) drawn.add(feature);
        }
        return drawn;
    }

    /**
     * Point features of the given layers (all layers if none given), topmost layer first, whose
     * circle (circle-radius plus circle-stroke-width, 10 dp without them) covers the point.
     */
    List<Feature> featuresAt(PointF point, Projection projection, float density, String... layerIds) {
        List<Feature> hits = new ArrayList<>();
        List<String> wanted = Arrays.asList(layerIds);
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (!wanted.isEmpty() && !wanted.contains(layer.getId())) continue;
            double radius = (number(layer.getProperty("circle-radius"), 10) + number(layer.getProperty("circle-stroke-width"), 0)) * density;
            for (Feature feature : featuresOf(layer)) {
                if (!(feature.geometry() instanceof Point)) continue;
                Point p = (Point) feature.geometry();
                PointF screen = projection.toScreenLocation(new LatLng(p.latitude(), p.longitude()));
                if (Math.hypot(screen.x - point.x, screen.y - point.y) <= radius) hits.add(feature);
            }
        }
        return hits;
    }

    private static double number(Object value, double fallback) {
        return value instanceof Number ? ((Number) value).doubleValue() : fallback;
    }

    private void checkImagesLater() {
        if (imageCheckPosted) return;
        imageCheckPosted = true;
        map.view.postToMain(() -> {
            imageCheckPosted = false;
            checkImages();
        });
    }

    private void checkImages() {
        if (map.getStyle() != this) return;
        for (Layer layer : new ArrayList<>(layers)) {
            if (!(layer instanceof SymbolLayer)) continue;
            Object image = layer.getProperty("icon-image");
            for (Feature feature : featuresOf(layer)) {
                Object id = image instanceof Expression ? ((Expression) image).evaluate(feature) : image;
                if (id instanceof String && !((String) id).isEmpty() && !images.containsKey(id) && reportedMissing.add((String) id)) {
                    map.view.imageMissing((String) id);
                }
            }
        }
    }
}
