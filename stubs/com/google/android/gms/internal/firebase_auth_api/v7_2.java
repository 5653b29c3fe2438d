package com.google.android.gms.internal.firebase_auth_api;

import android.os.RemoteException;

/**
 * Stand-in for a Firebase Auth internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public interface v7_2 {
    void f(h8_2 tokenResult) throws RemoteException;
}
