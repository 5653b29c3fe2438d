// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package gamesinternal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.games.PlayerEntity;

/**
 * Service client for the games service; it caches the current player once loaded.
 */
public final class GamesClientImpl extends GmsClient<GamesService> {
    /** Id of the games services in the Play services broker. */
    public static final int SERVICE_ID = 1;

    public PlayerEntity currentPlayer;

    public GamesClientImpl(Context context, Looper looper, ClientSettings clientSettings,
                           ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, SERVICE_ID, clientSettings, connectionCallbacks, failedListener);
    }

    @Override
    protected GamesService createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(GamesService.DESCRIPTOR);
        return local instanceof GamesService ? (GamesService) local : new GamesService(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return GamesService.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.games.service.START";
    }
}
