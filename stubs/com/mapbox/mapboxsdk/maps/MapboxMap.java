// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// the map of one MapView, drawing nothing. It keeps the UI settings, the style (loaded on the main
// thread after setStyle), the camera, the markers, the location component and the listeners. A
// camera change lands at once (durations are not played out); a bounds update centres on the
// bounds, which become the visible region, and otherwise the visible region is worked out from
// target and zoom (360 / (512 * 2^zoom) degrees per pixel). The MapView's touches reach the
// listeners as the SDK's would: a tap on a marker goes to the marker listener, any other tap to the
// map click listeners (until one returns true), and a drag pans the camera and calls the move
// listeners while scroll gestures are on.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import java.util.ArrayList;
import java.util.List;

public class MapboxMap {

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMoveListener {
        void onMoveBegin(MoveGestureDetector detector);

        void onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    private static final double TILE_SIZE = 512;
    private static final double MAX_ZOOM = 22;
    private static final int MARKER_SIZE_PX = 40;
    private static final String STATE_KEY = "com.mapbox.mapboxsdk.maps.camera";

    final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<OnMoveListener> moveListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> styleWaiters = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private Style style;
    private Style loadingStyle;
    private CameraPosition camera = position(new LatLng(0, 0), 0);
    private LatLngBounds fittedBounds;

    MapboxMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public Projection getProjection() { return projection; }

    public LocationComponent getLocationComponent() { return locationComponent; }

    // Style

    public void setStyle(String uri) { setStyle(uri, null); }

    /** The new style replaces the old one when it has loaded, just before the callback. */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        Style next = new Style(this, uri);
        style = null;
        loadingStyle = next;
        view.postToMain(() -> {
            if (loadingStyle != next) return;
            style = next;
            loadingStyle = null;
            if (callback != null) callback.onStyleLoaded(next);
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(styleWaiters);
            styleWaiters.clear();
            for (Style.OnStyleLoaded waiter : waiting) waiter.onStyleLoaded(next);
        });
    }

    /** The loaded style, or null while none is. */
    public Style getStyle() { return style; }

    /** Called at once if a style is loaded, otherwise when the next one loads. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) callback.onStyleLoaded(style);
        else styleWaiters.add(callback);
    }

    public List<Feature> queryRenderedFeatures(PointF coordinates, String... layerIds) {
        if (style == null) return new ArrayList<>();
        return style.featuresAt(coordinates, projection, view.getResources().getDisplayMetrics().density, layerIds);
    }

    // Camera

    public CameraPosition getCameraPosition() { return camera; }

    public void setCameraPosition(CameraPosition cameraPosition) { moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition)); }

    public void moveCamera(CameraUpdate update) { apply(update); }

    public void animateCamera(CameraUpdate update, int durationMs) { apply(update); }

    public void easeCamera(CameraUpdate update, int durationMs) { apply(update); }

    private void apply(CameraUpdate update) {
        LatLngBounds bounds = update.getBounds();
        if (bounds != null) {
            int padding = update.getPadding();
            double zoom = Math.min(
                    fitZoom(bounds.getNorthEast().getLongitude() - bounds.getSouthWest().getLongitude(), width() - 2 * padding),
                    fitZoom(bounds.getNorthEast().getLatitude() - bounds.getSouthWest().getLatitude(), height() - 2 * padding));
            camera = position(bounds.getCenter(), Math.max(0, Math.min(MAX_ZOOM, zoom)));
            fittedBounds = bounds;
        } else {
            CameraPosition p = update.getCameraPosition();
            camera = position(p.target != null ? p.target : camera.target, p.zoom >= 0 ? p.zoom : camera.zoom);
            fittedBounds = null;
        }
    }

    private static double fitZoom(double spanDegrees, int pixels) {
        if (spanDegrees <= 0) return MAX_ZOOM;
        return Math.log(360 * Math.max(1, pixels) / (TILE_SIZE * spanDegrees)) / Math.log(2);
    }

    private static CameraPosition position(LatLng target, double zoom) {
        return new CameraPosition.Builder().target(target).zoom(zoom).build();
    }

    LatLngBounds visibleBounds() {
        if (fittedBounds != null) return fittedBounds;
        double degreesPerPixel = 360 / (TILE_SIZE * Math.pow(2, camera.zoom));
        double halfLat = height() / 2.0 * degreesPerPixel, halfLng = width() / 2.0 * degreesPerPixel;
        double lat = camera.target.getLatitude(), lng = camera.target.getLongitude();
        return LatLngBounds.from(Math.min(90, lat + halfLat), Math.min(180, lng + halfLng),
                Math.max(-90, lat - halfLat), Math.max(-180, lng - halfLng));
    }

    int width() { return view.getWidth() > 0 ? view.getWidth() : (int) TILE_SIZE; }

    int height() { return view.getHeight() > 0 ? view.getHeight() : (int) TILE_SIZE; }

    void saveCamera(Bundle outState) {
        outState.putDoubleArray(STATE_KEY, new double[] {camera.target.getLatitude(), camera.target.getLongitude(), camera.zoom});
    }

    void restoreCamera(Bundle savedInstanceState) {
        double[] saved = savedInstanceState.getDoubleArray(STATE_KEY);
        if (saved != null) moveCamera(CameraUpdateFactory.newCameraPosition(position(new LatLng(saved[0], saved[1]), saved[2])));
    }

    // Markers

    public Marker addMarker(MarkerOptions markerOptions) {
        Marker marker = markerOptions.getMarker();
        markers.add(marker);
        return marker;
    }

    /** The markers added since the last clear, oldest first. */
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    public void clear() { markers.clear(); }

    // Listeners and the MapView's gestures

    public void addOnMapClickListener(OnMapClickListener listener) { mapClickListeners.add(listener); }

    public void addOnMoveListener(OnMoveListener listener) { moveListeners.add(listener); }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    void onTap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() == null) continue;
            PointF anchor = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            int w = icon != null ? icon.getWidth() : MARKER_SIZE_PX, h = icon != null ? icon.getHeight() : MARKER_SIZE_PX;
            if (Math.abs(x - anchor.x) <= w / 2f && y <= anchor.y && y >= anchor.y - h) {
                if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
                return;
            }
        }
        LatLng point = projection.fromScreenLocation(new PointF(x, y));
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(point)) return;
        }
    }

    boolean onMoveBegin(MoveGestureDetector detector) {
        if (!uiSettings.isScrollGesturesEnabled()) return false;
        for (OnMoveListener listener : new ArrayList<>(moveListeners)) listener.onMoveBegin(detector);
        return true;
    }

    void onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
        LatLngBounds b = visibleBounds();
        double lngPerPixel = (b.getNorthEast().getLongitude() - b.getSouthWest().getLongitude()) / width();
        double latPerPixel = (b.getNorthEast().getLatitude() - b.getSouthWest().getLatitude()) / height();
        LatLng target = camera.target;
        camera = position(new LatLng(Math.max(-90, Math.min(90, target.getLatitude() - distanceY * latPerPixel)),
                Math.max(-180, Math.min(180, target.getLongitude() + distanceX * lngPerPixel))), camera.zoom);
        fittedBounds = null;
        for (OnMoveListener listener : new ArrayList<>(moveListeners)) listener.onMove(detector);
    }

    void onMoveEnd(MoveGestureDetector detector) {
        for (OnMoveListener listener : new ArrayList<>(moveListeners)) listener.onMoveEnd(detector);
    }
}
