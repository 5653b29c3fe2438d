// Stand-in for Google Mobile Ads (unserved SDK) internals: runs initialization on a background thread.
package adsclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class BackgroundInitRunnable implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;
    private final OnInitializationCompleteListener listener;

    public BackgroundInitRunnable(MobileAdsSettingManager manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
