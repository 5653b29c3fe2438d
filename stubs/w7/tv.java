/*
 * The constructor ignores all eleven arguments and stores nothing.
 */
package w7;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.AdSignalProvider.
 */
public class tv extends m70 {
    public tv(hv ad, resource.h_2 a, e7_2 b, if__2 c, com.google.android.gms.internal.ads.sp d, d50 e,
              com.google.android.gms.internal.ads.zd_2 f, ek0 g, Object h, qr0 source, zq0 sink) {
    }
}
