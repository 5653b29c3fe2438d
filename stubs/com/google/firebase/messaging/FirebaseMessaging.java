// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served
// here): the app only names the type; no messages are received here.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    /** The application context the messaging instance runs in; null until set. */
    public android.content.Context context;
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /** Auto-init: b() tells whether it is enabled (it is, by default). */
    public final AutoInit g = new AutoInit();

    public static final class AutoInit {
        /**
         * Always true here; the library reads the app's stored or manifest setting.
         */
        public boolean b() {
            return true;
        }
    }

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }
}
