// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package app.games;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The automatic games authenticator: each time the app comes to the foreground (the first activity
 * started) it asks the manager for the player's sign-in state, without any sign-in screen.
 */
public final class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    public final ApiManagerLifecycle owner;
    public final Application application;
    public boolean watching;
    public int startedActivities;

    public ActivityLifecycleWatcher(ApiManagerLifecycle owner, Application application) {
        this.owner = owner;
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.startedActivities++;
        if (this.startedActivities == 1) {
            GamesLog.logDebug("AutomaticGamesAuthenticator", "app in foreground, checking authentication");
            this.owner.manager.connect();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (this.startedActivities > 0) {
            this.startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
