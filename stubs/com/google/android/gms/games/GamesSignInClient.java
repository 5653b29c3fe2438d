// Stand-in for Play Games services v2 GamesSignInClient: isAuthenticated() answers the stand-in's
// state (signed out until the user signs in), signIn() is the user's explicit sign-in.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public interface GamesSignInClient {
    Task<AuthenticationResult> isAuthenticated();

    Task<AuthenticationResult> signIn();
}
