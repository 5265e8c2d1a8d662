// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// makes the layer properties the app sets, under their style-spec names, keeping the values as
// given (colours stay ints or Expressions).
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public final class PropertyFactory {

    private PropertyFactory() {
    }

    public static PropertyValue<String> visibility(String value) { return new PropertyValue<>("visibility", value); }

    public static PropertyValue<Float> circleRadius(Float value) { return new PropertyValue<>("circle-radius", value); }

    /**
     * The colour int is kept as given, here and in circleStrokeColor and lineColor, whereas the
     * SDK's factory turns a colour int into an "rgba(...)" string, so a layer's property holds an
     * Integer in this stub rather than a String.
     */
    public static PropertyValue<Integer> circleColor(int color) { return new PropertyValue<>("circle-color", color); }

    public static PropertyValue<Expression> circleColor(Expression expression) { return new PropertyValue<>("circle-color", expression); }

    public static PropertyValue<Integer> circleStrokeColor(int color) { return new PropertyValue<>("circle-stroke-color", color); }

    public static PropertyValue<Float> circleStrokeWidth(Float value) { return new PropertyValue<>("circle-stroke-width", value); }

    public static PropertyValue<Float> circleOpacity(Float value) { return new PropertyValue<>("circle-opacity", value); }

    public static PropertyValue<Expression> iconImage(Expression expression) { return new PropertyValue<>("icon-image", expression); }

    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) { return new PropertyValue<>("icon-ignore-placement", value); }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) { return new PropertyValue<>("icon-allow-overlap", value); }

    public static PropertyValue<Float> iconSize(Float value) { return new PropertyValue<>("icon-size", value); }

    public static PropertyValue<String> lineCap(String value) { return new PropertyValue<>("line-cap", value); }

    public static PropertyValue<String> lineJoin(String value) { return new PropertyValue<>("line-join", value); }

    public static PropertyValue<Float> lineOpacity(Float value) { return new PropertyValue<>("line-opacity", value); }

    public static PropertyValue<Float> lineWidth(Float value) { return new PropertyValue<>("line-width", value); }

    public static PropertyValue<Integer> lineColor(int color) { return new PropertyValue<>("line-color", color); }

    public static PropertyValue<String> textField(String value) { return new PropertyValue<>("text-field", value); }
}
