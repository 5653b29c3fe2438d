package app.welnenor.game;

import android.os.Handler;

import app.support.AppLog;

/**
 * Every callback only logs under the activity's tag, except e(), which also posts a task to the
 * main looper.
 */
public final class BannerAdListener extends d6.a_2 {
    public final GameActivity activity;

    public BannerAdListener(GameActivity gameActivity) {
        super();
        this.activity = gameActivity;
    }

    @Override // d6.a_2
    public void Y() {
        AppLog.debug(this.activity.getLogTag(), "onAdClicked");
    }

    @Override // d6.a_2
    public void b() {
        AppLog.debug(this.activity.getLogTag(), "onAdClosed");
    }

    @Override // d6.a_2
    public void d() {
        AppLog.debug(this.activity.getLogTag(), "onAdImpression");
    }

    @Override // d6.a_2
    public void f() {
        AppLog.debug(this.activity.getLogTag(), "onAdOpened");
    }

    @Override // d6.a_2
    public void c(com.google.android.gms.ads.d_2 adError) {
        AppLog.error(this.activity.getLogTag(), "onAdFailedToLoad:", adError);
    }

    @Override // d6.a_2
    public void e() {
        AppLog.info(this.activity.getLogTag(), "onAdLoaded");
        // The task runs on the main thread 200 ms after onAdLoaded is logged.
        Handler handler = new Handler(this.activity.getMainLooper());
        GameActivity activity = this.activity;
        handler.postDelayed(new androidx.activity.c_2(activity), 200L);
    }
}
