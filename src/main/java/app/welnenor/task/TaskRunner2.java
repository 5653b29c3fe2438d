/*
 * Runnable that acts by kind. Kind 0 reports a SQL string to a query callback, kind 1 forwards a
 * game-finish JSON string to the launcher's platform host, kind 2 hands the leaderboard manager's
 * sign-in state to a callback, and kind 3 registers a provider with a LazySet.
 */
package app.welnenor.task;

import app.bridge.CocosGameLauncher;
import app.bridge.PlatformBridge;
import com.google.firebase.inject.Provider;
import di.LazySet;
import kotlin.jvm.functions.Function2;
import app.leaderboard.signin.GoogleLeaderboardManager;

import java.util.ArrayList;

public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner2(Function2 callback, GoogleLeaderboardManager googleLeaderboardManager) {
        this.kind = 2;
        this.first = callback;
        this.second = googleLeaderboardManager;
    }

    public TaskRunner2(CocosGameLauncher cocosGameLauncher, String str) {
        this.kind = 1;
        this.first = cocosGameLauncher;
        this.second = str;
    }

    public TaskRunner2(LazySet lazySet, Provider provider) {
        this.kind = 3;
        this.first = lazySet;
        this.second = provider;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransactionHolder holder = (TransactionHolder) this.first;
                String sql = (String) this.second;
                // No arguments accompany this SQL, so an empty list is passed.
                holder.database.onQuery(sql, new ArrayList<>(0));
                return;
            case 1:
                PlatformBridge launcher = (CocosGameLauncher) this.first;
                String jsonStr = (String) this.second;
                PlatformBridge.PlatformHost platformHost = launcher.callbacks;
                // Without an attached host, the finish message is dropped.
                if (platformHost != null) {
                    platformHost.onGameFinish(jsonStr);
                }
                return;
            case 2:
                Function2 callback = (Function2) this.first;
                GoogleLeaderboardManager manager = (GoogleLeaderboardManager) this.second;
                // Reads authenticated and playerId when run, not when the runnable was built, so
                // later sign-in changes are seen.
                callback.invoke(manager.authenticated, manager.playerId);
                return;
            default:
                LazySet lazySet = (LazySet) this.first;
                Provider provider = (Provider) this.second;
                // This runs under the LazySet's monitor. While values is still null, the provider
                // is queued for later; once values exists, provider.get() is called now and its
                // value is added.
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.providers.add(provider);
                    } else {
                        lazySet.values.add(provider.get());
                    }
                }
                return;
        }
    }
}
