// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// one layer property, its style-spec name and the value the app gave (a number, a string, a
// colour int or an Expression).
package com.mapbox.mapboxsdk.style.layers;

public class PropertyValue<T> {

    public final String name;
    public final T value;

    PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() { return name + ": " + value; }
}
