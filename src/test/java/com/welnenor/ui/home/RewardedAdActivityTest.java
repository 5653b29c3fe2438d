/*
 * Drives the rewarded interstitial ad cycle under Robolectric. start() lets the lazily created
 * application run its start-up on the main looper, which leaves an ad in AdHolder.rewardedAd, and
 * networkChange() sends a connectivity broadcast that may start a reload. Each test then opens
 * RewardedAdActivity and checks three things: whether the screen finishes, which ad AdHolder
 * holds, and the value of AdStateViewModel.adShowing. All of that state is static and outlives a
 * test, so reset runs both before and after each test. The main looper is idled after each step so
 * that posted callbacks have run before anything is asserted.
 */
package com.welnenor.ui.home;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.firebase.remoteconfig.a_2;
import com.welnenor.global.BooleanCallback;
import com.welnenor.global.I18nMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Map;

import app.ads.GameTestSupport;
import app.ads.AdHolder;
import app.ads.AdStateViewModel;
import app.review.RemoteConfigSource;
import app.welnenor.common.AppApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rewarded ad that start-up loads, a network change reloads, and leaving the app shows. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RewardedAdActivityTest {
    /**
     * Non-empty ad unit id that the first test switches to; the final assertion compares it with
     * the reloaded ad's getAdUnitId().
     */
    static final String UNIT = "ca-app-pub-3940256099942544/5354046379";

    @Before
    @After
    public void reset() {
        // The EventBus and the held ad are static: one start per process.
        GameTestSupport.leaveEventBus();
        AdHolder.rewardedAd = null;
        // FALSE is the resting value the tests expect; the last two tests show that anything but
        // TRUE makes the ad screen finish at once.
        AdStateViewModel.adShowing.setValue(Boolean.FALSE);
    }

    static AppApplication start() {
        // With LazyApplication ON, the application is created on this first access, so calling
        // start() is what runs start-up.
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // Idling runs the work start-up posted, including the first ad load, so
        // AdHolder.rewardedAd is set by the time the tests check it.
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    static void networkChange(AppApplication app) {
        // Sends the connectivity broadcast the app reacts to; the idle after it lets any load it
        // starts finish before the caller asserts.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoadFailedOnAnEmptyAdUnitIdIsRetriedOnANetworkChange() {
        // Start-up's fetch brings an empty ad unit id: the first ad loaded before it applied.
        a_2.getInstance().setRemoteValues(Map.of("game_inner_ad_unit_id_v2", ""));
        AppApplication app = start();
        // The first ad loaded before the empty id took effect, so start-up still holds one.
        assertNotNull(AdHolder.rewardedAd);
        // Shown and dismissed: the next load, on the empty id, fails.
        Robolectric.buildActivity(RewardedAdActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // After dismissal the next load used the empty id and failed: the holder is empty and
        // adShowing is FALSE.
        assertNull(AdHolder.rewardedAd);
        assertEquals(Boolean.FALSE, AdStateViewModel.adShowing.getValue());

        // The new id must be in place before the broadcast, so the config call is made and the
        // looper idled before networkChange runs.
        a_2.getInstance().setRemoteValues(Map.of("game_inner_ad_unit_id_v2", UNIT));
        ((RemoteConfigSource) app.mRemoteConfig).setDefaults(BooleanCallback.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        networkChange(app);
        // The retry used the new id, and adShowing is TRUE again once an ad is held.
        assertEquals(UNIT, AdHolder.rewardedAd.getAdUnitId());
        assertEquals(Boolean.TRUE, AdStateViewModel.adShowing.getValue());
    }

    @Test
    public void aNetworkChangeLoadsNothingWhileAnAdIsHeld() {
        AppApplication app = start();
        RewardedInterstitialAd held = AdHolder.rewardedAd;
        assertNotNull(held);
        networkChange(app);
        // assertSame rather than a null check: the broadcast must not replace a held ad with a new
        // load.
        assertSame(held, AdHolder.rewardedAd);
    }

    @Test
    public void leavingWithAnAdHeldShowsItThenClosesBothScreensAndLoadsTheNext() {
        I18nMainActivity main = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RewardedInterstitialAd held = AdHolder.rewardedAd;
        assertNotNull(held);

        // Only after the second back press is RewardedAdActivity started; that started intent is
        // then used to build the ad screen.
        main.onBackPressed();
        main.onBackPressed();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RewardedAdActivity.class.getName(), next.getComponent().getClassName());
        RewardedAdActivity ad = Robolectric.buildActivity(RewardedAdActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the ad is shown and dismissed, both the ad screen and the main screen finish, and
        // a different ad is loaded in place of the shown one.
        assertTrue(ad.isFinishing());
        assertTrue(main.isFinishing());
        assertNotNull(AdHolder.rewardedAd);
        assertNotSame(held, AdHolder.rewardedAd);
        assertEquals(Boolean.TRUE, AdStateViewModel.adShowing.getValue());
    }

    @Test
    public void aShowFailureClosesTheAdScreenAndLoadsNoOther() {
        start();
        // An ad shows once; showing it again fails.
        AdHolder.rewardedAd.show(null, null);
        shadowOf(Looper.getMainLooper()).idle();

        RewardedAdActivity ad = Robolectric.buildActivity(RewardedAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
        // A failed show empties the holder and starts no new load, so adShowing stays FALSE.
        assertNull(AdHolder.rewardedAd);
        assertEquals(Boolean.FALSE, AdStateViewModel.adShowing.getValue());
    }

    @Test
    public void withAdShowingTrueButNoAdLoadedTheAdScreenCloses() {
        start();
        AdHolder.rewardedAd = null;
        // TRUE with an empty holder: the screen has nothing to show and must still close rather
        // than stay open.
        AdStateViewModel.adShowing.setValue(Boolean.TRUE);

        RewardedAdActivity ad = Robolectric.buildActivity(RewardedAdActivity.class).setup().get();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void theAdScreenFinishesAtOnceWhenAdShowingIsNotTrue() {
        start();
        RewardedInterstitialAd held = AdHolder.rewardedAd;
        AdStateViewModel.adShowing.setValue(Boolean.FALSE);

        RewardedAdActivity ad = Robolectric.buildActivity(RewardedAdActivity.class).setup().get();
        assertTrue(ad.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // The screen finished without touching the held ad: the same instance is still held after
        // the looper runs.
        assertSame(held, AdHolder.rewardedAd);
    }
}
