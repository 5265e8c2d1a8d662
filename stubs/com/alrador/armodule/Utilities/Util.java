// Stand-in for the AR module's utilities (com.alrador.armodule.Utilities), written for this build.
// A plain stand-in, as the AR camera screen cannot run here; checkLocationEnabled really asks the
// LocationManager whether the GPS or the network location provider is on.
package com.alrador.armodule.Utilities;

import android.content.Context;
import android.location.LocationManager;

public final class Util {
    private Util() {
    }

    public static boolean checkLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
