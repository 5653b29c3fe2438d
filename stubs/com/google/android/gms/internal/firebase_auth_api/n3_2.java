// Stand-in for a Firebase Auth internal (not served): the auth instance; a holds its dispatcher.
package com.google.android.gms.internal.firebase_auth_api;

public class n3_2 {
    public Object a;
}
