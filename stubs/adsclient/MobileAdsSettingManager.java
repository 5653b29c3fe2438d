// Stand-in for Google Mobile Ads (unserved SDK) internals, under the names AbstractMainActivity's
// inlined MobileAds.initialize calls: the SDK's settings manager. Initialization completes at once
// and tells every queued listener.
package adsclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import adsinternal.AdLog;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object initLock = new Object();
    public final Object clientLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final ArrayList<OnInitializationCompleteListener> initListeners = new ArrayList<>();
    public AdClient client;
    public final Object requestConfiguration = new Object();
    private final InitializationStatus status = new InitializationStatus();

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void createClient(Context context) {
        if (client == null) {
            client = new AdClient(context.getApplicationContext());
        }
    }

    public InitializationStatus getInitializationStatus() {
        return status;
    }

    public void startInitialization(Context context) {
        createClient(context);
        client.initialize();
    }

    /** Called by the client's initialization callback: marks the SDK ready and tells the listeners. */
    public void onInitialized() {
        List<OnInitializationCompleteListener> listeners;
        synchronized (initLock) {
            isInitializing = false;
            isInitialized = true;
            listeners = new ArrayList<>(initListeners);
            initListeners.clear();
        }
        AdLog.info("MobileAds initialized");
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }
}
