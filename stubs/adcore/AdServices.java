package adcore;

import com.google.android.gms.ads.internal.util.h_2;

/**
 * Stand-in for a Google Mobile Ads internal (not served), called only by the unused ad-message
 * role of resource.CrashlyticsMarker.
 */
public class AdServices {
    public static final AdServices instance = new AdServices();
    public final h_2 util = new h_2();
}
