package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for a Firebase Auth internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public class f4_2 {
    /**
     * The callbacks the token result goes to, and the logger for failures.
     */
    public Object q;
    public Object r;
    public Status failure;

    public void c(Status status) {
        this.failure = status;
    }
}
