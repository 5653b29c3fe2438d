package app.welnenor.game;

import android.view.ViewTreeObserver;

import app.welnenor.common.AppApplication;

import app.support.AppInfo;
import app.support.AppLog;

import app.ads.ConfigSettings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Stays registered for every layout pass but does its work only once. adShown is set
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
        if (!activity.adShown) {
            activity.adShown = true;
            // adView is re-read and null-checked before each use. If it is null, the request is
            // still built and logged but never passed on.
            AdView adView = activity.adView;
            if (adView != null) {
                String adUnitId;
                if (AppInfo.isSnapshot(activity)) {
                    // Test banner ad unit
                    adUnitId = "ca-app-pub-3940256099942544/6300978111";
                } else {
                    adUnitId = AppApplication.Companion.getInstance().mRemoteConfig.getString(ConfigSettings.gameBannerAdUnitIdKey);
                }
                adView.setAdUnitId(adUnitId);
            }
            AdView adView1 = activity.adView;
            if (adView1 != null) {
                adView1.setAdSize(activity.createAdSize());
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            AppLog.debug(activity.getTag(),
                    new StringBuilder().append("loadAdBanner, adSize:").append(activity.createAdSize().getWidth()).append('x')
                    .append(activity.createAdSize().getHeight()).toString());
            AdView adView2 = activity.adView;
            if (adView2 != null) {
                adView2.loadAd(adRequest);
            }
            AdView adView3 = activity.adView;
            if (adView3 != null) {
                adView3.setAdListener(new BannerAdListener(activity));
            }
        }
    }
}
