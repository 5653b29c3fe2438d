/*
 * Lazily builds one games API manager and shares it through a static AtomicReference. If a manager
 * is already stored, it is returned at once. Otherwise a full GamesApiManagerImpl is built and
 * published with compare-and-set, and whichever instance is stored first is the one returned.
 */
package app.games;

import android.app.Application;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import gamesinternal.ActivityTracker;

import resource.CrashlyticsMarker;

public final class GamesApiManagerSingleton {
    public static final AtomicReference<GamesApiManager> instance = new AtomicReference<>();

    public static GamesApiManager getInstance(Application application) {
        AtomicReference<GamesApiManager> atomicReference = instance;
        GamesApiManager gamesApiManager = atomicReference.get();
        if (gamesApiManager != null) {
            return gamesApiManager;
        }
        String packageName = application.getPackageName();
        // The client type 9 and the app's package name become the API options used by the sign-in
        // side.
        ClientOptions clientOptions = new ClientOptions(9, packageName);
        ActivityTracker activityTracker = ActivityTracker.create(application);
        // The same activity tracker goes both to the manager and to the sign-in client factory.
        GamesApiManagerImpl apiManager = new GamesApiManagerImpl(application, activityTracker, new SignInClientFactory(application, activityTracker, new CrashlyticsMarker(application, clientOptions)));
        // another thread may have stored its instance first
        while (!atomicReference.compareAndSet(null, apiManager) && atomicReference.get() == null) {
        }
        // The loop exits only after the reference became non-null. If another thread stored first,
        // the manager built here is dropped and that thread's one is returned.
        GamesApiManager storedManager = atomicReference.get();
        Objects.requireNonNull(storedManager, "null reference");
        return storedManager;
    }
}
