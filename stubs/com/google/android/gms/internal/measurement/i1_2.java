package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement, not served) internal, used only by
 * the app.measurement.events copies nobody in the app calls.
 */
public abstract class i1_2 {
    /**
     * The message being built.
     */
    public Object r;

    public i1_2(Object message) {
        this.r = message;
    }

    /**
     * Called before each change; the message is already this builder's own.
     */
    public void h() {
    }

    public Object f() {
        return r;
    }
}
