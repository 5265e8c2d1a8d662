// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a latitude/longitude box (no wrapping across the antimeridian) kept as its north-east and
// south-west corners.
package com.mapbox.mapboxsdk.geometry;

import java.util.ArrayList;
import java.util.List;

public class LatLngBounds {

    private final LatLng northEast;
    private final LatLng southWest;

    private LatLngBounds(double north, double east, double south, double west) {
        northEast = new LatLng(north, east);
        southWest = new LatLng(south, west);
    }

    public static LatLngBounds from(double north, double east, double south, double west) {
        return new LatLngBounds(north, east, south, west);
    }

    public LatLng getNorthEast() { return northEast; }

    public LatLng getSouthWest() { return southWest; }

    public LatLng getCenter() {
        return new LatLng((northEast.getLatitude() + southWest.getLatitude()) / 2,
                (northEast.getLongitude() + southWest.getLongitude()) / 2);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLngBounds && northEast.equals(((LatLngBounds) o).northEast)
                && southWest.equals(((LatLngBounds) o).southWest);
    }

    @Override
    public int hashCode() { return 31 * northEast.hashCode() + southWest.hashCode(); }

    @Override
    public String toString() { return "N:" + northEast.getLatitude() + "; E:" + northEast.getLongitude()
            + "; S:" + southWest.getLatitude() + "; W:" + southWest.getLongitude(); }

    /** The smallest box around the included points; like the SDK it needs at least two of them. */
    public static final class Builder {

        private final List<LatLng> points = new ArrayList<>();

        public Builder include(LatLng point) {
            points.add(point);
            return this;
        }

        public LatLngBounds build() {
            if (points.size() < 2) throw new IllegalStateException("Cannot create a LatLngBounds from " + points.size() + " items");
            double north = -90, south = 90, east = -180, west = 180;
            for (LatLng p : points) {
                north = Math.max(north, p.getLatitude());
                south = Math.min(south, p.getLatitude());
                east = Math.max(east, p.getLongitude());
                west = Math.min(west, p.getLongitude());
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
