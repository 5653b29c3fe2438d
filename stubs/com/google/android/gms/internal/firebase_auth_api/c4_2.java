// Stand-in for a Firebase Auth internal (not served): the task that continues sign-in with the first
// user found.
package com.google.android.gms.internal.firebase_auth_api;

import auth.Callback;
import auth.UserInfo;

public class c4_2 implements Runnable {
    public c4_2(n3_2 auth, c_2 credential, UserInfo userInfo, f4_2 client, h8_2 admin, Callback callback) {
    }

    @Override
    public void run() {
    }
}
