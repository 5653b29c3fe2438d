package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import com.elvishew.xlog.XLog;

/**
 * Registered as the application's activity lifecycle callbacks. It keeps every created but not yet
 * destroyed activity in creation order, tracks the latest started or resumed one, and forwards
 * each event to listeners.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    public static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * Ordered oldest to newest, so the last element is the newest created activity. It is a plain
     * list with no synchronization.
     */
    public static final ArrayList<Activity> activities = new ArrayList<>();

    /**
     * Copy-on-write, so a listener may add or remove listeners while a dispatch loop is iterating
     * without a ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList<ForegroundListener> foregroundListeners = new CopyOnWriteArrayList<>();

    public static final CopyOnWriteArrayList<LifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<>();

    public static Activity foregroundActivity;

    /**
     * Searches newest first on a copy of the list. Subclasses of type also match. Returns null
     * when nothing matches or every match is finishing.
     */
    public final <T extends Activity> T findTopActivity(Class<T> type) {
        List<Activity> reversed = new ArrayList<>(activities);
        Collections.reverse(reversed);
        for (Activity activity : reversed) {
            if (type.isAssignableFrom(activity.getClass()) && !activity.isFinishing()) {
                return (T) activity;
            }
        }
        return null;
    }

    /**
     * Finishes and pops activities from the top until one whose class is exactly type. A subclass
     * does not stop the loop. If no activity matches, every activity is finished and the list ends
     * empty.
     */
    public final <T extends Activity> void finishActivitiesUntil(Class<T> type) {
        while (!activities.isEmpty()) {
            Activity lastActivity = activities.get(activities.size() - 1);
            boolean isFoundY = lastActivity.getClass() == type;
            if (isFoundY) {
                break;
            }
            lastActivity.finish();
            // Removed at once rather than on onActivityDestroyed, so the later remove(activity)
            // there finds nothing to remove.
            activities.remove(activities.size() - 1);
        }
    }

    // Activity lifecycle

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        for (LifecycleListener listener : lifecycleListeners) {
            listener.onLifecycleEvent(activity, Lifecycle.Event.ON_CREATE);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A null value means no started activity is recorded. Only this first start fires
        // onForeground; later starts just replace the record.
        Activity foreground = foregroundActivity;
        if (foreground == null) {
            foregroundActivity = activity;
            XLog.tag("ActivityStack").i("App enter foreground");
            for (ForegroundListener listener : foregroundListeners) {
                listener.onForeground();
            }
        } else {
            foregroundActivity = activity;
        }
        for (LifecycleListener listener : lifecycleListeners) {
            listener.onLifecycleEvent(activity, Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // An activity that comes back from under a translucent one is not started again, so its
        // resume refreshes the record.
        foregroundActivity = activity;
        for (LifecycleListener listener : lifecycleListeners) {
            listener.onLifecycleEvent(activity, Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (LifecycleListener listener : lifecycleListeners) {
            listener.onLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only the stop of the last recorded started activity counts as going to background. When
        // one activity opens another, the new one starts before the old one stops, so the old stop
        // does not match. Nor does the stop of an activity recreated for a configuration change.
        if (Objects.equals(activity, foregroundActivity) && !activity.isChangingConfigurations()) {
            foregroundActivity = null;
            XLog.tag("ActivityStack").i("App enter background");
            for (ForegroundListener listener : foregroundListeners) {
                listener.onBackground();
            }
        }
        for (LifecycleListener listener : lifecycleListeners) {
            listener.onLifecycleEvent(activity, Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        for (LifecycleListener listener : lifecycleListeners) {
            listener.onLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedState) {
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    public interface LifecycleListener {
        void onLifecycleEvent(Activity activity, Lifecycle.Event event);
    }
}
