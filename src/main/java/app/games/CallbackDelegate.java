/*
 * Adapts a GamesApiManager to the GamesSignInClient interface, forwarding the authentication check
 * to its connect() and interactive sign-in to its authenticate().
 */
package app.games;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.tasks.Task;

/**
 * Exposes a GamesApiManager as a GamesSignInClient through delegate.
 */
public final class CallbackDelegate implements GamesSignInClient {

    public final GamesApiManager delegate;

    public CallbackDelegate(GamesApiManager gamesApiManager, GamesApiManagerProvider provider) {
        this.delegate = gamesApiManager;
    }

    @Override
    public Task<AuthenticationResult> isAuthenticated() {
        // Both methods return the manager's task directly, so callers see its result and failures
        // unchanged.
        return this.delegate.connect();
    }

    @Override
    public Task<AuthenticationResult> signIn() {
        return this.delegate.authenticate();
    }
}
