/*
 * Singleton listener for the end of ad SDK initialization; it only logs, so the status it receives
 * is never read.
 */
package app.welnenor.common;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.support.AppLog;

/** The main activity's Mobile Ads initialization listener: logs the finished initialization. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        AppLog.debug("MainActivity", "MobileAds initialization complete");
    }
}
