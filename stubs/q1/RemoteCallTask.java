// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package q1;

import app.games.ClientTaskFactory;

/**
 * A games call handed to GamesApiManager.execute: the manager runs the factory's task once the
 * player is signed in.
 */
public final class RemoteCallTask {
    public final ClientTaskFactory factory;

    public RemoteCallTask(ClientTaskFactory factory) {
        this.factory = factory;
    }
}
