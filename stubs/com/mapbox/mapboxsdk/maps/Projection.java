// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// maps between the screen and the map. The visible bounds are stretched linearly over the view
// (512 x 512 px while it has no size); keeps nothing of its own.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

public class Projection {

    private final MapboxMap map;

    Projection(MapboxMap map) {
        this.map = map;
    }

    public VisibleRegion getVisibleRegion() { return new VisibleRegion(map.visibleBounds()); }

    public PointF toScreenLocation(LatLng location) {
        LatLngBounds b = map.visibleBounds();
        double north = b.getNorthEast().getLatitude(), south = b.getSouthWest().getLatitude();
        double east = b.getNorthEast().getLongitude(), west = b.getSouthWest().getLongitude();
        double x = east == west ? map.width() / 2.0 : (location.getLongitude() - west) / (east - west) * map.width();
        double y = north == south ? map.height() / 2.0 : (north - location.getLatitude()) / (north - south) * map.height();
        return new PointF((float) x, (float) y);
    }

    LatLng fromScreenLocation(PointF point) {
        LatLngBounds b = map.visibleBounds();
        double north = b.getNorthEast().getLatitude(), south = b.getSouthWest().getLatitude();
        double east = b.getNorthEast().getLongitude(), west = b.getSouthWest().getLongitude();
        return new LatLng(north - point.y / map.height() * (north - south), west + point.x / map.width() * (east - west));
    }
}
