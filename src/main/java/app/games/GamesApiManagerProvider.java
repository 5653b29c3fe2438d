/*
 * Holds the games API manager. create fetches or builds the shared instance through
 * GamesApiManagerSingleton, while the constructor accepts any manager directly.
 */
package app.games;

import android.app.Application;

public final class GamesApiManagerProvider {
    public final GamesApiManager apiManager;

    public static GamesApiManagerProvider create(Application application) {
        return new GamesApiManagerProvider(GamesApiManagerSingleton.getInstance(application));
    }

    public GamesApiManagerProvider(GamesApiManager gamesApiManager) {
        this.apiManager = gamesApiManager;
    }
}
