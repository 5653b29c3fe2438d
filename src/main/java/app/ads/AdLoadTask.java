/*
 * A Runnable that does one of two jobs, picked by the constructor used. Kind 0 passes flag to a
 * callback. Then, if no rewarded interstitial ad is held, it starts loading one, and a
 * RewardedAdCallback stores the loaded ad in AdHolder. Kind 1 runs a registration or refresh on a
 * FirebaseInstallations instance. The fields are final, so each instance always does the same job.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import app.welnenor.common.AppApplication;
import com.elvishew.xlog.XLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import kotlin.jvm.functions.Function1;
import app.support.AppLog;
import app.util.ServerUrls;
import com.google.firebase.installations.FirebaseInstallations;

public final class AdLoadTask implements Runnable {
    public final boolean flag;
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Function1 callback = (Function1) target;
                    boolean value = flag;
                    // The callback hears flag before any load starts, so it runs even when an ad
                    // is already held and no load happens.
                    callback.invoke(Boolean.valueOf(value));
                    Application application = app.core.AppApplication.getInstance();
                    Context baseContext = application.getBaseContext();
                    // A held ad means no new load starts, so a ready ad is not replaced.
                    if (AdHolder.rewardedAd == null) {
                        XLog.tag("AdManager").d("loadRewardedInterstitialAd");
                        try {
                            String adUnitId;
                            // The test-server flag picks a fixed test ad unit. Otherwise the unit
                            // id comes from remote config, and the application must then be an
                            // app.welnenor.common.AppApplication or the cast throws.
                            if (ServerUrls.useTestServer) {
                                adUnitId = "ca-app-pub-3940256099942544/5354046379";
                            } else {
                                AppApplication appApplication = (AppApplication) application;
                                ConfigSettings remoteConfig = appApplication.getMRemoteConfig();
                                adUnitId = remoteConfig.getString(ConfigSettings.gameInnerAdUnitIdKey);
                            }
                            RewardedInterstitialAd.load(baseContext, adUnitId, new AdRequest.Builder().build(), new RewardedAdCallback(adUnitId));
                        } catch (Exception e) {
                            AppLog.errorWithThrowable("AdManager", "loadRewardedInterstitialAd, error:" + e, e);
                        }
                    }
                    return;
                }
            // Any kind other than 0 runs the Firebase job.
            default:
                {
                    FirebaseInstallations installations = (FirebaseInstallations) target;
                    boolean forceRefresh = flag;
                    Object lock = FirebaseInstallations.lockGenerator;
                    installations.doRegistrationOrRefresh(forceRefresh);
                    return;
                }
        }
    }

    /**
     * Sets kind 1, so run treats target as FirebaseInstallations and flag as forceRefresh.
     */
    public AdLoadTask(FirebaseInstallations installations, boolean flag) {
        this.kind = 1;
        this.target = installations;
        this.flag = flag;
    }

    /**
     * Sets kind 0, so run treats target as the callback and flag as the value it is given.
     */
    public AdLoadTask(Function1 callback, boolean flag) {
        this.kind = 0;
        this.target = callback;
        this.flag = flag;
    }
}
