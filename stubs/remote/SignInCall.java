// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package remote;

import android.os.Parcel;
import android.os.RemoteException;

import app.games.GamesConnectClient;
import app.games.GamesConnectServiceClient;
import app.games.GamesConnectServiceProxy;
import app.games.ResultCallbackHolder;
import app.games.SignInResult;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Sends one sign-in step to the games connect service; the service answers through the
 * ResultCallbackHolder, which holds the call's TaskCompletionSource.
 */
public final class SignInCall implements RemoteCall<GamesConnectServiceClient, TaskCompletionSource> {
    /** The service's first call: sign in. */
    public static final int TRANSACTION_SIGN_IN = android.os.IBinder.FIRST_CALL_TRANSACTION;

    public final GamesConnectClient client;
    public final SignInResult signInResult;

    public SignInCall(GamesConnectClient client, SignInResult signInResult) {
        this.client = client;
        this.signInResult = signInResult;
    }

    @Override
    public void accept(GamesConnectServiceClient serviceClient, TaskCompletionSource source) throws RemoteException {
        GamesConnectServiceProxy service = (GamesConnectServiceProxy) serviceClient.getService();
        Parcel data = service.obtainAndWriteInterfaceToken();
        data.writeStrongBinder(new ResultCallbackHolder(source));
        data.writeInt(1);
        this.signInResult.writeToParcel(data, 0);
        service.transactOneway(TRANSACTION_SIGN_IN, data);
    }
}
