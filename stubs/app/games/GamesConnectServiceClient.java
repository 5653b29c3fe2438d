// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package app.games;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Service client for the games connect service, bound under its interface descriptor; the
 * options name the client type and package.
 */
public final class GamesConnectServiceClient extends com.google.android.gms.common.internal.GmsClient {
    /** Id of the games services in the Play services broker. */
    public static final int SERVICE_ID = 1;

    public final ClientOptions options;

    public GamesConnectServiceClient(Context context, Looper looper, ClientSettings clientSettings, ClientOptions options, ConnectionCallbacks connectionListener, OnConnectionFailedListener failureListener) {
        super(context, looper, SERVICE_ID, clientSettings, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.games.internal.connect.IGamesConnectService");
        if (localInterface instanceof GamesConnectServiceProxy) {
            return localInterface;
        }
        return new GamesConnectServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.games.internal.connect.IGamesConnectService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.games.service.START";
    }
}
