/*
 * Runs as a remote call on a connected games client and resolves the given task with the signed-in
 * player. The player is fetched from the games service only while the client has none cached, and
 * the fetched player is stored on the client for later calls.
 */
package app.games;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;

import gamesapi.PlayerDataRef;
import gamesinternal.GamesClientImpl;
import gamesinternal.GamesService;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LoadCurrentPlayerOperation implements com.google.android.gms.common.api.internal.RemoteCall {
    public static final LoadCurrentPlayerOperation INSTANCE = new LoadCurrentPlayerOperation();

    @Override
    public void accept(Object client, Object source) throws RemoteException {
        GamesClientImpl gamesClient = (GamesClientImpl) client;
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        // A disconnected client fails here before any service call, and the task is left without a
        // result.
        if (!gamesClient.isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        // The current player is loaded once and cached on the client.
        synchronized (gamesClient) {
            // Checking and filling the cache under the client's lock keeps concurrent calls from
            // each issuing the service transaction.
            if (gamesClient.currentPlayer == null) {
                GamesService service = (GamesService) gamesClient.getService();
                Parcel parcel = service.transactAndReadException(5013, service.obtainAndWriteInterfaceToken());
                DataHolder holder = (DataHolder) ParcelUtils.readParcelable(parcel, DataHolder.CREATOR);
                // The parcel is recycled as soon as the DataHolder has been read out of it.
                parcel.recycle();
                try {
                    // A missing or empty holder leaves currentPlayer null, so the next call
                    // queries the service again.
                    if ((holder == null ? 0 : holder.getCount()) > 0) {
                        PlayerDataRef ref = new PlayerDataRef(holder, 0, null);
                        gamesClient.currentPlayer = new PlayerEntity(ref);
                    }
                } finally {
                    // Closing in finally releases the holder even if building the PlayerEntity
                    // throws.
                    if (holder != null) {
                        holder.close();
                    }
                }
            }
        }
        PlayerEntity player = gamesClient.currentPlayer;
        // The task is resolved with null when the service returned no player row.
        taskSource.setResult(player);
    }
}
