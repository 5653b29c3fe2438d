// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package gamesinternal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Tracks the activity in front once its callbacks are registered; one tracker per process.
 */
public final class ActivityTracker {
    public static final AtomicReference<ActivityTracker> instance = new AtomicReference<>();

    public final Object lock = new Object();
    public final Application application;
    public boolean registered;
    public WeakReference<Activity> current = new WeakReference<>(null);

    public final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (lock) {
                current = new WeakReference<>(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (lock) {
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        }
    };

    public ActivityTracker(Application application) {
        this.application = application;
    }

    public static ActivityTracker create(Application application) {
        ActivityTracker tracker = instance.get();
        if (tracker == null) {
            instance.compareAndSet(null, new ActivityTracker(application));
            tracker = instance.get();
        }
        return tracker;
    }

    /** The resumed activity, or null when none is in front. */
    public Activity getActivity() {
        synchronized (lock) {
            return current.get();
        }
    }
}
