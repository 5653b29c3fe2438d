// Stand-in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
// (firebase-crashlytics, not served here): only the member app code calls.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

public interface CrashlyticsNativeComponent {
    void prepareNativeSession(String sessionId, String generator, long startedAtSeconds, StaticSessionData sessionData);
}
