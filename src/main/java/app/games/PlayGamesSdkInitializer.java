/*
 * Sets up process-wide Play Games state once: it resolves the Application, publishes a shared
 * ApiManagerLifecycle and an initializer instance through atomic references, and registers
 * activity lifecycle callbacks. getApplication and checkInitialized read the published instance
 * and fail until initialize has succeeded. Concurrent initialize calls may each build objects, but
 * compare-and-set lets only one instance be published, and only the thread that publishes it
 * registers callbacks.
 */
package app.games;

import android.app.Application;
import android.content.Context;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.internal.Preconditions;
import gamesinternal.ActivityTracker;

/** A class that must be initialized before using PlayGamesSdk */
public final class PlayGamesSdkInitializer {

    /**
     * Null until an initialize call publishes an instance; readers treat null as not initialized.
     */
    public static final AtomicReference<PlayGamesSdkInitializer> INSTANCE_REF = new AtomicReference<>();

    public final Application application;
    public final ApiManagerLifecycle authenticator;
    public final ActivityTracker sdkManager;

    public PlayGamesSdkInitializer(
            Application application,
            ApiManagerLifecycle authenticator,
            ActivityTracker sdkManager) {
        this.application = application;
        this.authenticator = authenticator;
        this.sdkManager = sdkManager;
    }

    public static Application getApplication() {
        checkInitialized();
        return INSTANCE_REF.get().application;
    }

    public static void checkInitialized() {
        // Preconditions.checkState throws IllegalStateException with this message while no
        // instance is published.
        Preconditions.checkState(
                INSTANCE_REF.get() != null,
                "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
    }

    /** Initialize GamesSdk for the given application. */
    public static void initialize(Context application) {
        // A null context fails with IllegalArgumentException before any shared state is touched.
        Preconditions.checkArgument(application != null);

        // Once an instance is published, further calls return without doing anything.
        if (INSTANCE_REF.get() == null) {
            Application underlyingApplication = getUnderlyingApplication(application);

            // Publish the shared authenticator, tolerating a concurrent initializer.
            AtomicReference authenticatorRef = ApiManagerLifecycle.instanceRef;
            ApiManagerLifecycle authenticator = (ApiManagerLifecycle) authenticatorRef.get();
            if (authenticator == null) {
                ApiManagerLifecycle created =
                        new ApiManagerLifecycle(
                                underlyingApplication,
                                GamesApiManagerSingleton.getInstance(underlyingApplication));
                // Spins while the slot stays empty; it stops once this thread stores created or
                // another thread has stored its own authenticator.
                while (!authenticatorRef.compareAndSet(null, created) && authenticatorRef.get() == null) {}
                // Reading the reference back makes this call use whichever authenticator was
                // actually stored, which may not be created.
                authenticator = (ApiManagerLifecycle) ApiManagerLifecycle.instanceRef.get();
                Objects.requireNonNull(authenticator, "null reference");
            }
            ActivityTracker sdkManager = ActivityTracker.create(underlyingApplication);

            PlayGamesSdkInitializer instance =
                    new PlayGamesSdkInitializer(underlyingApplication, authenticator, sdkManager);
            // Only the thread that publishes the instance starts watching the lifecycle.
            do {
                // If another thread published first, this fails, the loop condition sees a
                // non-null instance, and this instance is dropped without registering anything.
                if (INSTANCE_REF.compareAndSet(null, instance)) {
                    ApiManagerLifecycle startedAuthenticator = instance.authenticator;
                    Objects.requireNonNull(startedAuthenticator);
                    GamesLog.logInfo("AutomaticGamesAuthenticator", "startWatching()");
                    ActivityLifecycleWatcher watcher = startedAuthenticator.lifecycleTracker;
                    // The watching flag keeps the watcher from being registered twice with the
                    // application.
                    if (!watcher.watching) {
                        watcher.application.registerActivityLifecycleCallbacks(watcher);
                        watcher.watching = true;
                    }
                    ActivityTracker tracker = instance.sdkManager;
                    // The tracker's lock makes the registered check and the registration one step
                    // for any code that synchronizes on the same lock.
                    synchronized (tracker.lock) {
                        if (!tracker.registered) {
                            tracker.application.registerActivityLifecycleCallbacks(tracker.callbacks);
                            tracker.registered = true;
                        }
                        // Leaves initialize right after registration, so the retry loop ends only
                        // here or when another thread has published.
                        return;
                    }
                }
            } while (INSTANCE_REF.get() == null);
        }
    }

    /** Retrieve the application, even if it's a ContextWrapper, like in an activity. */
    private static Application getUnderlyingApplication(Context context) {
        // An Activity or other ContextWrapper resolves to its Application here; the context itself
        // is used only when this is null, and either cast throws ClassCastException if the object
        // is not an Application.
        Context possibleApplication = context.getApplicationContext();
        if (possibleApplication != null) {
            return (Application) possibleApplication;
        } else {
            return (Application) context;
        }
    }
}
