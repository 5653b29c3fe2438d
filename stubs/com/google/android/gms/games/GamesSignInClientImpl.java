// Stand-in for the Play Games services v2 sign-in service behind GamesSignInClient: sign-in starts
// signed out, and an explicit sign-in by the user succeeds.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

final class GamesSignInClientImpl implements GamesSignInClient {
    @Override
    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(PlayGames.signedIn));
    }

    @Override
    public Task<AuthenticationResult> signIn() {
        // Succeeds at once, with no sign-in UI, unlike the library's.
        PlayGames.signedIn = true;
        return Tasks.forResult(new AuthenticationResult(true));
    }
}
