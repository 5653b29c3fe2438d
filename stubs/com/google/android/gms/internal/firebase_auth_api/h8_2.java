package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public class h8_2 {
}
