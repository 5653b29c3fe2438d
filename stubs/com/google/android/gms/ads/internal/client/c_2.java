package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.CalendarStyles.
 */
public class c_2 {
    public c_2(android.content.Context context, com.google.android.gms.internal.ads.o9_2 adUnitId) {
    }

    public Object d(android.content.Context context, boolean remote) {
        return null;
    }
}
