package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.CalendarStyles.
 */
public class uc_2 {
    public static void o(android.content.Context context, String appId, String service, android.os.Bundle bundle, w7.yv callback) {
    }
}
