/*
 * Records that the user submitted a review once the review flow reports success. It sets
 * has_submit_gpr in MMKV storage and logs an analytics event carrying the device's Android ID and
 * the current user's uid. Given false, it records nothing and returns Unit.
 */
package app.review;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.analytics.Analytics;
import app.support.AppLog;
import app.storage.StorageHolder;
import user.UserProfileHolder;

public final class PlayStoreReviewCallback extends Lambda implements Function1 {
    public final Activity activity;

    @Override
    public final Object invoke(final Object o) {
        if ((Boolean) o) {
            AppLog.info("PlayStoreReviewManager", "recordSubmitReview success");
            MMKV storage = StorageHolder.mMMKV;
            // Storage must be set up before this runs. Otherwise throwUninitializedPropertyAccessException is called and throw null
            // raises a NullPointerException.
            if (storage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            storage.putBoolean("has_submit_gpr", true);
            final Context context = this.activity;
            String string;
            try {
                // Any exception here, including the not-null check failing when the secure setting
                // is null, leaves the ID as an empty string, so the event is still logged.
                string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Intrinsics.checkNotNullExpressionValue(string, "{\n            Settings.S\u2026ure.ANDROID_ID)\n        }");
            } catch (Exception ex) {
                string = "";
            }
            // Parameters go as alternating name and value pairs: guid with the Android ID, then
            // uid with the user's id.
            Object[] params = new Object[4];
            params[0] = "guid";
            params[1] = string;
            params[2] = "uid";
            params[3] = UserProfileHolder.getCurrentUser().getUid();
            Analytics.logEvent(10, params);
        }
        return Unit.INSTANCE;
    }

    public PlayStoreReviewCallback(final Activity activity) {
        super(1);
        this.activity = activity;
    }
}
