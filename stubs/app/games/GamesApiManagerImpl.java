// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package app.games;

import android.app.Application;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import gamesinternal.ActivityTracker;
import q1.RemoteCallTask;

/**
 * The process-wide games manager: it checks the player's sign-in state (silently, or through the
 * user's explicit sign-in) and runs games calls only for a signed-in player; a call made while
 * signed out fails with SIGN_IN_REQUIRED.
 */
public final class GamesApiManagerImpl implements GamesApiManager {
    /** Runs completion steps on the thread that completed the task. */
    public static final Executor DIRECT = Runnable::run;

    public final Application application;
    public final ActivityTracker activityTracker;
    public final SignInClientProvider signInClientProvider;
    public final Object lock = new Object();
    public boolean authenticated;

    public GamesApiManagerImpl(Application application, ActivityTracker activityTracker,
                               SignInClientProvider signInClientProvider) {
        this.application = application;
        this.activityTracker = activityTracker;
        this.signInClientProvider = signInClientProvider;
    }

    /** Silent check of the sign-in state; shows nothing to the user. */
    @Override
    public Task<AuthenticationResult> connect() {
        TaskCompletionSource<AuthenticationResult> source = new TaskCompletionSource<>();
        PlayGames.getGamesSignInClient(this.application).isAuthenticated().addOnCompleteListener(DIRECT, task ->
                completeSignIn(source, 0, task.isSuccessful() ? null : task.getException(),
                        task.isSuccessful() && task.getResult().isAuthenticated(), false));
        return source.getTask();
    }

    /** The user's explicit sign-in. */
    @Override
    public Task<AuthenticationResult> authenticate() {
        GamesLog.logInfo("GamesApiManager", "authenticate() called");
        TaskCompletionSource<AuthenticationResult> source = new TaskCompletionSource<>();
        continueSignIn(source, new SignInResult(1, null));
        return source.getTask();
    }

    @Override
    public Task execute(RemoteCallTask remoteCallTask) {
        return connect().continueWithTask(DIRECT, task -> {
            if (task.isSuccessful() && task.getResult().isAuthenticated()) {
                return remoteCallTask.factory.createTask(this.application);
            }
            GamesLog.logDebug("GamesApiManager", "call refused: not signed in");
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        });
    }

    @Override
    public Task<Void> signOut() {
        synchronized (this.lock) {
            this.authenticated = false;
        }
        return Tasks.forResult(null);
    }

    /** Runs one interactive sign-in step and completes source with its outcome. */
    public void continueSignIn(TaskCompletionSource source, SignInResult step) {
        PlayGames.getGamesSignInClient(this.application).signIn().addOnCompleteListener(DIRECT, task ->
                completeSignIn(source, step.signInType, task.isSuccessful() ? null : task.getException(),
                        task.isSuccessful() && task.getResult().isAuthenticated(), true));
    }

    /** Records the sign-in state and completes source: the error if there is one, else the result. */
    public void completeSignIn(TaskCompletionSource source, int signInType, Exception error,
                               boolean isAuthenticated, boolean interactive) {
        synchronized (this.lock) {
            this.authenticated = isAuthenticated;
        }
        GamesLog.logInfo("GamesApiManager", "sign-in type " + signInType + (interactive ? " (interactive)" : "")
                + " finished, authenticated: " + isAuthenticated);
        if (error != null) {
            source.trySetException(error);
        } else {
            source.trySetResult(new AuthenticationResult(isAuthenticated));
        }
    }
}
