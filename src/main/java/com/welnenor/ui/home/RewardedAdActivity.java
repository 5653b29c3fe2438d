/*
 * Hosts a rewarded interstitial ad on an otherwise plain screen. onCreate only inflates and sets
 * the layout. onResume shows the ad held in AdHolder when AdStateViewModel reports an ad showing,
 * and otherwise finishes at once. RewardCallback runs once an ad attempt ends, whether it fails or
 * completes. It logs the outcome, finishes this activity and asks ActivityStack to unwind to the
 * topmost main activity, which is then finished too.
 */
package com.welnenor.ui.home;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.ads.AdHolder;
import app.ads.AdStateViewModel;
import app.ads.FullScreenAdCallback;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welnenor.global.R;

import app.welnenor.global.databinding.ActivityRewardedAdBinding;

import kotlin.jvm.internal.Lambda;

import app.welnenor.common.AbstractMainActivity;
import app.welnenor.common.RewardListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.picker.PickerActivity;

import app.support.ActivityStack;
import app.support.AppLog;

public final class RewardedAdActivity extends PickerActivity {
    public ActivityRewardedAdBinding binding;
    public final String tag = "RewardedAdActivity";

    @Override
    public void onCreate(Bundle bundle) {
        View inflate;
        AppLog.debug(this.tag, "onCreate");
        super.onCreate(bundle);
        // Inflated without a parent, so the ConstraintLayout root serves as both the binding's
        // root and the content view.
        inflate = getLayoutInflater().inflate(R.layout.activity_rewarded_ad, null, false);

        ConstraintLayout layout = (ConstraintLayout) inflate;
        this.binding = new ActivityRewardedAdBinding(layout);
        setContentView(layout);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back while the flag is not TRUE closes the screen.
        // areEqual also treats a null value as not showing.
        if (Intrinsics.areEqual(AdStateViewModel.adShowing.getValue(), Boolean.TRUE)) {
            RewardCallback callback = new RewardCallback();
            RewardedInterstitialAd rewardedAd = AdHolder.rewardedAd;
            // With no ad loaded, the callback gets false as on a failed show, so the screen closes.
            if (rewardedAd == null) {
                Log.d("AdManager", "The rewarded interstitial ad wasn't ready yet.");
                callback.invoke(Boolean.FALSE);
            } else {
                // The full-screen callback receives this activity and the same RewardCallback, so
                // it can report the outcome through it.
                rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(this, callback));
                // The static holder is read again and null-checked before show, because it may
                // have changed since the first read.
                RewardedInterstitialAd readyAd = AdHolder.rewardedAd;
                if (readyAd != null) {
                    readyAd.show(this, RewardListener.INSTANCE);
                }
            }
        } else {
            finish();
        }
    }

    
    private final class RewardCallback extends Lambda implements Function1 {
        RewardCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object success) {
            if((Boolean) success) 
                AppLog.debug(RewardedAdActivity.this.tag, "showRewardedVideo success");
            else
                AppLog.debug(RewardedAdActivity.this.tag, "showRewardedVideo failure");

            RewardedAdActivity.this.finish();
            // Also close the main activity underneath once the ad is done
            ActivityStack stack = ActivityStack.INSTANCE;
            AbstractMainActivity mainActivity = stack.findTopActivity(AbstractMainActivity.class);
            // The main activity is skipped if it is already destroyed or finishing.
            if (mainActivity != null && !mainActivity.isDestroyed() && !mainActivity.isFinishing()) {
                stack.finishActivitiesUntil(mainActivity.getClass());
                mainActivity.finish();
            }
            return Unit.INSTANCE;
        }
    }
    
}
