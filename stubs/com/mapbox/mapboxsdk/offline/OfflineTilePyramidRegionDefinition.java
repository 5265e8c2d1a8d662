// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// what an offline region covers: style URL, bounds, zoom range and pixel ratio, as given, and the
// number of 256-px Web Mercator tiles that takes (zoom levels floor(min)..floor(max), at most 22).
package com.mapbox.mapboxsdk.offline;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public class OfflineTilePyramidRegionDefinition {

    private final String styleURL;
    private final LatLngBounds bounds;
    private final double minZoom;
    private final double maxZoom;
    private final float pixelRatio;

    public OfflineTilePyramidRegionDefinition(String styleURL, LatLngBounds bounds, double minZoom,
                                              double maxZoom, float pixelRatio) {
        this.styleURL = styleURL;
        this.bounds = bounds;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.pixelRatio = pixelRatio;
    }

    public String getStyleURL() { return styleURL; }

    public LatLngBounds getBounds() { return bounds; }

    public double getMinZoom() { return minZoom; }

    public double getMaxZoom() { return maxZoom; }

    public float getPixelRatio() { return pixelRatio; }

    long tileCount() {
        long count = 0;
        for (int z = (int) Math.floor(minZoom); z <= (int) Math.floor(Math.min(maxZoom, 22)); z++) {
            long columns = tileX(bounds.getNorthEast().getLongitude(), z) - tileX(bounds.getSouthWest().getLongitude(), z) + 1;
            long rows = tileY(bounds.getSouthWest().getLatitude(), z) - tileY(bounds.getNorthEast().getLatitude(), z) + 1;
            count += columns * rows;
        }
        return Math.max(1, count);
    }

    private static long tileX(double longitude, int zoom) {
        long n = 1L << zoom;
        return Math.max(0, Math.min(n - 1, (long) Math.floor((longitude + 180) / 360 * n)));
    }

    private static long tileY(double latitude, int zoom) {
        long n = 1L << zoom;
        double phi = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        double y = (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
        return Math.max(0, Math.min(n - 1, (long) Math.floor(y * n)));
    }
}
