// Stand-in for a Firebase Auth internal (not served): a credential.
package com.google.android.gms.internal.firebase_auth_api;

public class c_2 {
}
