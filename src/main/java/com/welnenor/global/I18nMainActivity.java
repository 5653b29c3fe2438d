package com.welnenor.global;

import android.os.Bundle;

import app.analytics.CallbackAdapter;
import app.analytics.ReportCallbackAdapter;
import app.welnenor.common.AbstractMainActivity;
import checks.Intrinsics;
import components.ComponentContainer;
import app.review.LaunchReviewCallback;
import app.review.PlayReviewManager;
import signin.SignInClient;
import app.support.AppLog;

public final class I18nMainActivity extends AbstractMainActivity {
    public static final int DEFAULT_VALUE = 0;
    public final String tag = "I18nMainActivity";

    @Override
    public void setUpContent() {
        AppLog.debug(tag, "showPopPlayReview");
        // Asks for a Play review each time content is set up, with this activity passed to the
        // callback.
        PlayReviewManager.INSTANCE.launchReview(this, new LaunchReviewCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignInClient client;
        // The lookup runs while holding the SignInClient.class monitor, after ensureActive(), so
        // the container is active before the registry is read. Java allows re-entering a monitor
        // the thread already holds.
        synchronized (SignInClient.class) {
            ComponentContainer container = ComponentContainer.getInstance();
            synchronized (SignInClient.class) {
                container.ensureActive();
                client = container.registry.get(SignInClient.class);
            }
        }
        Intrinsics.checkNotNullExpressionValue(client, "getInstance()");
        // The launch intent goes to the sign-in client. Both the success and the failure listeners
        // are bound to this activity.
        client.handleIntent(getIntent()).onSuccess(this, new ReportCallbackAdapter(this)).onFailure(this, new CallbackAdapter(this));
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
