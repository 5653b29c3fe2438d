// Stand-in for Play Games services v2's (unserved SDK) sign-in state, under the name the app's
// merged code calls.
package com.google.android.gms.internal.games_v2;

public enum e_2 {
    UNAUTHENTICATED,
    AUTHENTICATED
}
