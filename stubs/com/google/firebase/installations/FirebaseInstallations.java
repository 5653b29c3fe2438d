// Stand-in for com.google.firebase.installations.FirebaseInstallations (firebase-installations,
// not served here): the app only names the type.
package com.google.firebase.installations;

public final class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private FirebaseInstallations() {
    }

    /**
     * Always the one fixed instance; the library takes it from the default FirebaseApp instead.
     */
    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /** Guards the registration; app code (app.ads.AdLoadTask) reads it. */
    public static final Object lockGenerator = new Object();

    /** Registers this installation or refreshes its token. Nothing to register with here. */
    public void doRegistrationOrRefresh(boolean forceRefresh) {
    }
}
