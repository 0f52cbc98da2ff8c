/*
 * Stand-in for Google Play services' location API (play-services-location), which needs Google
 * Play services on the device. It answers from Android's own LocationManager instead, and holds
 * only the members the library's LocationUtility calls.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
