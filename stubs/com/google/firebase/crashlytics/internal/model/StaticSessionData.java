// Stand-in for com.google.firebase.crashlytics.internal.model.StaticSessionData
// (firebase-crashlytics, not served here): app code only passes it on.
package com.google.firebase.crashlytics.internal.model;

public abstract class StaticSessionData {
}
