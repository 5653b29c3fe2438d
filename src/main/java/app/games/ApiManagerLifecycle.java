/*
 * Pairs a games API manager with an activity-lifecycle watcher built for the given application.
 * The watcher is handed this object before the manager field is assigned, so the manager is still
 * null while the watcher is being constructed.
 */
package app.games;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public final class ApiManagerLifecycle {
    public static final AtomicReference instanceRef = new AtomicReference<>();
    public final ActivityLifecycleWatcher lifecycleTracker;
    public final GamesApiManager manager;

    public ApiManagerLifecycle(Application application, GamesApiManager gamesApiManager) {
        this.lifecycleTracker = new ActivityLifecycleWatcher(this, application);
        this.manager = gamesApiManager;
    }
}
