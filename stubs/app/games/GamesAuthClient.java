// Stand-in for Play Games services v2's (unserved SDK) games API manager, with the members the
// sign-in completion of app.transcode.DrawableTranscoder calls: owner is the app context,
// clientRef the games client of the signed-in player, state the sign-in state, pendingCallbacks
// the games calls waiting for sign-in. onAuthFailed records the signed-out state and answers the
// sign-in callback with false; no resolution is shown here.
package app.games;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class GamesAuthClient {
    public final Context owner;
    public final AtomicReference<PlayerClient> clientRef = new AtomicReference<>();
    public final AtomicReference<com.google.android.gms.internal.games_v2.e_2> state =
            new AtomicReference<>(com.google.android.gms.internal.games_v2.e_2.UNAUTHENTICATED);
    public final Set<PendingCallback> pendingCallbacks = new LinkedHashSet<>();

    public GamesAuthClient(Context owner) {
        this.owner = owner;
    }

    public void onAuthFailed(TaskCompletionSource callback, int signInType, PendingIntent resolution,
                             boolean hasStatus, boolean retried) {
        state.set(com.google.android.gms.internal.games_v2.e_2.UNAUTHENTICATED);
        callback.trySetResult(Boolean.FALSE);
    }
}
