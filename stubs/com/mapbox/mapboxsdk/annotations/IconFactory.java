// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// makes marker Icons from bitmaps; keeps only its one instance.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;

public final class IconFactory {

    private static IconFactory instance;

    private IconFactory() {
    }

    public static synchronized IconFactory getInstance(Context context) {
        if (instance == null) instance = new IconFactory();
        return instance;
    }

    public Icon fromBitmap(Bitmap bitmap) { return new Icon(bitmap); }
}
