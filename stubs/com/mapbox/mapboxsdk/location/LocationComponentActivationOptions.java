// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// what the LocationComponent is activated with; it only checks that a loaded style was given.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import com.mapbox.mapboxsdk.maps.Style;

public final class LocationComponentActivationOptions {

    private LocationComponentActivationOptions() {
    }

    public static Builder builder(Context context, Style style) { return new Builder(style); }

    public static final class Builder {

        private final Style style;

        Builder(Style style) {
            this.style = style;
        }

        public LocationComponentActivationOptions build() {
            if (style == null) throw new IllegalArgumentException("A loaded style is needed to activate the location component");
            return new LocationComponentActivationOptions();
        }
    }
}
