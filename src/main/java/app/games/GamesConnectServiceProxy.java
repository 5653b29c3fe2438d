/*
 * Binder proxy for the Games Connect service, constructed with the IGamesConnectService interface
 * descriptor.
 */
package app.games;

import android.os.IBinder;

public final class GamesConnectServiceProxy extends services.RemoteProxy {
    public GamesConnectServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.games.internal.connect.IGamesConnectService");
    }
}
