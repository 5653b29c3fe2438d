package app.games;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.Task;

import q1.RemoteCallTask;

/**
 * Connect, sign-in and sign-out operations, each returning a task, and the calls run once signed in.
 */
public interface GamesApiManager {
    Task<AuthenticationResult> connect();

    Task execute(RemoteCallTask remoteCallTask);

    Task<Void> signOut();

    Task<AuthenticationResult> authenticate();
}
