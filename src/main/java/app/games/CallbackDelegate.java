package app.games;

import gamesapi.ApiCallback;

/**
 * Exposes a GamesApiManager as an ApiCallback through delegate.
 */
public final class CallbackDelegate implements ApiCallback {

    public final GamesApiManager delegate;

    public CallbackDelegate(GamesApiManager gamesApiManager, GamesApiManagerProvider provider) {
        this.delegate = gamesApiManager;
    }
}
