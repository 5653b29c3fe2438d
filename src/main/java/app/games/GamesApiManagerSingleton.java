package app.games;

import android.app.Application;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import concurrent.TaskRunner;

import playgames.GamesContext;

import resource.CrashlyticsMarker;

public final class GamesApiManagerSingleton {
    public static final AtomicReference<GamesApiManager> instance = new AtomicReference<>();

    /**
     * Builds one manager per process lazily. Concurrent callers may each build one, but all of
     * them return the first one stored.
     */
    public static GamesApiManager getInstance(Application application) {
        AtomicReference<GamesApiManager> atomicReference = instance;
        GamesApiManager gamesApiManager = atomicReference.get();
        if (gamesApiManager != null) {
            return gamesApiManager;
        }
        String packageName = application.getPackageName();
        ClientOptions clientOptions = new ClientOptions(9, packageName);
        GamesContext gamesContext = GamesContext.from(application);
        GamesApiManagerImpl apiManager = new GamesApiManagerImpl(application, gamesContext, new TaskRunner(2), new SignInClientFactory(application, gamesContext, new CrashlyticsMarker(application, clientOptions)), null);
        // another thread may have stored its instance first
        while (!atomicReference.compareAndSet(null, apiManager) && atomicReference.get() == null) {
        }
        GamesApiManager storedManager = atomicReference.get();
        // The loop exits only once the reference is non-null, and nothing here clears it.
        Objects.requireNonNull(storedManager, "null reference");
        return storedManager;
    }
}
