// Plain stand-in for the Mapbox Maps SDK for Android (its renderer is a native library that can't
// load here), written for this build from the app's calls. Mapbox keeps only its one instance.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox instance;

    private Mapbox() {
    }

    /** Returns the one instance; the context and token are not needed without tile downloads. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) instance = new Mapbox();
        return instance;
    }
}
