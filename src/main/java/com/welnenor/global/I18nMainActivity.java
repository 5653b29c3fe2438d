/*
 * Main activity that, after the base class onCreate, hands the launch intent to Firebase Dynamic
 * Links with success and failure adapters. Its setUpContent override logs and asks
 * PlayReviewManager.INSTANCE.requestAd to run the review request with a LaunchReviewCallback bound
 * to this activity. The onDestroy and onResume overrides only defer to the superclass.
 */
package com.welnenor.global;

import android.os.Bundle;

import app.analytics.CallbackAdapter;
import app.analytics.ReportCallbackAdapter;
import app.welnenor.common.AbstractMainActivity;
import app.review.LaunchReviewCallback;
import app.review.PlayReviewManager;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import app.support.AppLog;

public final class I18nMainActivity extends AbstractMainActivity {
    public static final int DEFAULT_VALUE = 0;
    public final String tag = "I18nMainActivity";

    @Override
    public void setUpContent() {
        AppLog.debug(tag, "showPopPlayReview");
        PlayReviewManager.INSTANCE.requestAd(this, new LaunchReviewCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseDynamicLinks client = FirebaseDynamicLinks.getInstance();
        // The launch intent goes to the dynamic-links client. Both the success and the failure listeners
        // are bound to this activity.
        client.getDynamicLink(getIntent()).addOnSuccessListener(this, new ReportCallbackAdapter(this)).addOnFailureListener(this, new CallbackAdapter(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
