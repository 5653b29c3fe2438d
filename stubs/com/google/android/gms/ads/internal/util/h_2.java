package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.util.Log;

import adkit.Dispatcher;

/**
 * Stand-in for a Google Mobile Ads internal (not served), called only by the unused ad-message
 * role of resource.CrashlyticsMarker.
 */
public class h_2 {
    public static final Dispatcher i = new Dispatcher();

    /**
     * Hands an ad message to the SDK; here it is only logged.
     */
    public static void g(Context context, String name, String message) {
        Log.d("Ads", name + ": " + message);
    }
}
