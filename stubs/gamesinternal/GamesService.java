// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package gamesinternal;

import android.os.IBinder;

import services.RemoteProxy;

/**
 * Binder proxy for the games service under its interface descriptor.
 */
public final class GamesService extends RemoteProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";

    public GamesService(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
