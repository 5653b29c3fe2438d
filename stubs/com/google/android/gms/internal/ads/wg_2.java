package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.CalendarStyles.
 */
public class wg_2 {
}
