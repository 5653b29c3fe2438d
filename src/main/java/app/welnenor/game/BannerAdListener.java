package app.welnenor.game;

import android.os.Handler;

import app.support.AppLog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Every callback only logs under the activity's tag, except onAdLoaded(), which also posts a task
 * to the main looper.
 */
public final class BannerAdListener extends AdListener {
    public final GameActivity activity;

    public BannerAdListener(GameActivity gameActivity) {
        super();
        this.activity = gameActivity;
    }

    @Override
    public void onAdClicked() {
        AppLog.debug(this.activity.getTag(), "onAdClicked");
    }

    @Override
    public void onAdClosed() {
        AppLog.debug(this.activity.getTag(), "onAdClosed");
    }

    @Override
    public void onAdImpression() {
        AppLog.debug(this.activity.getTag(), "onAdImpression");
    }

    @Override
    public void onAdOpened() {
        AppLog.debug(this.activity.getTag(), "onAdOpened");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AppLog.error(this.activity.getTag(), "onAdFailedToLoad:", adError);
    }

    @Override
    public void onAdLoaded() {
        AppLog.info(this.activity.getTag(), "onAdLoaded");
        // The task runs on the main thread 200 ms after onAdLoaded is logged: the banner changed
        // the layout, so the game is told its window was resized.
        Handler handler = new Handler(this.activity.getMainLooper());
        GameActivity activity = this.activity;
        handler.postDelayed(() -> activity.getBaseGameView().onResize(), 200L);
    }
}
