package app.review;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import l6.z_2;

import qf.f_2;

import yf.l_2;

import app.collections.g_2;

import app.analytics.Analytics;
import app.support.AppLog;
import app.storage.StorageHolder;
import app.user.UserProfileHolder;

public final class PlayStoreReviewCallback extends g_2 implements l_2 {
    public final Activity activity;

    @Override
    public final Object d(final Object o) {
        if ((Boolean) o) {
            AppLog.info("PlayStoreReviewManager", "recordSubmitReview success");
            MMKV storage = StorageHolder.mMMKV;
            // Storage must be set up before this runs. Otherwise z_2.h is called and throw null
            // raises a NullPointerException.
            if (storage == null) {
                z_2.h("mMMKV");
                throw null;
            }
            storage.putBoolean("has_submit_gpr", true);
            final Context context = this.activity;
            z_2.e(context, "context");
            String string;
            // Any failure while reading the id is swallowed, and an empty guid is sent instead.
            try {
                string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                z_2.d(string, "{\n            Settings.S\u2026ure.ANDROID_ID)\n        }");
            } catch (Exception ex) {
                string = "";
            }
            // The parameters alternate between name and value: guid, then uid.
            Object[] params = new Object[4];
            params[0] = "guid";
            params[1] = string;
            params[2] = "uid";
            UserProfileHolder holder = UserProfileHolder.INSTANCE;
            params[3] = UserProfileHolder.getCurrentUser().getUid();
            Analytics.logEvent(10, params);
        }
        return f_2.a;
    }

    public PlayStoreReviewCallback(final Activity activity) {
        super(1);
        this.activity = activity;
    }
}
