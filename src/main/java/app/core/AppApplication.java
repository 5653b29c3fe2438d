/*
 * Keeps a static reference to the running Application, set in attachBaseContext, and a listener
 * list for activity results.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public class AppApplication extends Application {

    public static AppApplication sInstance;
    /**
     * Copy-on-write, so the list can be iterated while listeners are added or removed.
     */
    public final CopyOnWriteArrayList<ActivityResultListener> activityResultListeners = new CopyOnWriteArrayList<>();

    public static final AppApplication getInstance() {
        AppApplication appApplication = sInstance;
        if (appApplication == null) {
            // This means getInstance throws if it is called before attachBaseContext has run.
            Intrinsics.throwUninitializedPropertyAccessException("sInstance");
            throw null;
        }
        return appApplication;
    }

    @Override
    public void attachBaseContext(Context base) {
        // The field is set before the super call, so getInstance already works while the base
        // context is being attached.
        sInstance = this;
        super.attachBaseContext(base);

    }

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

}
