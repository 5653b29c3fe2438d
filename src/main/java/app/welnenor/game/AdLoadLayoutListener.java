package app.welnenor.game;

import android.view.ViewTreeObserver;

import common.AppApplication;

import app.support.AppLog;

import app.util.ServerUrls;

import app.ads.ConfigSettings;

/**
 * Stays registered for every layout pass but does its work only once. mAdBannerLoaded is set
 * before any other step, so a later pass, or a step that throws, does not repeat it.
 */
public final class AdLoadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GameActivity activity;

    public AdLoadLayoutListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        GameActivity activity = this.activity;
        // The banner is set up and loaded only on the first layout pass.
        if (!activity.mAdBannerLoaded) {
            activity.mAdBannerLoaded = true;
            // mAdView is re-read and null-checked before each use. If it is null, the request is
            // still built and logged but never passed on.
            d6.h_2 adView = activity.mAdView;
            if (adView != null) {
                String adUnitId;
                if (ConfigSettings.isDebug) {
                    // Test banner ad unit
                    adUnitId = "ca-app-pub-3940256099942544/6300978111";
                } else {
                    AppApplication app = AppApplication.instance;
                    ServerUrls serverUrls = app.getServerUrls();
                    adUnitId = serverUrls.getString(ServerUrls.KEY_BANNER_AD_UNIT_ID);
                }
                adView.setAdUnitId(adUnitId);
            }
            d6.h_2 adView1 = activity.mAdView;
            if (adView1 != null) {
                adView1.setAdSize(activity.getBannerAdSize());
            }
            d6.d_2.a_2 requestBuilder = new d6.d_2.a_2();
            d6.d_2 adRequest = new d6.d_2(requestBuilder);
            AppLog.debug(activity.getLogTag(),
                    new StringBuilder().append("loadAdBanner, adSize:").append(activity.getBannerAdSize().a).append('x')
                    .append(activity.getBannerAdSize().b).toString());
            d6.h_2 adView2 = activity.mAdView;
            if (adView2 != null) {
                adView2.a(adRequest);
            }
            d6.h_2 adView3 = activity.mAdView;
            if (adView3 != null) {
                adView3.setAdListener(new BannerAdListener(activity));
            }
        }
    }
}
