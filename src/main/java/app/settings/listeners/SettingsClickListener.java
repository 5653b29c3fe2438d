/*
 * Serves as the click listener for two screens, chosen by which constructor is used. Kind 0
 * finishes the about screen. Any other kind logs an analytics event and dispatches a rate-us task
 * for the settings screen.
 */
package app.settings.listeners;

import android.app.Activity;
import android.view.View;

import app.analytics.Analytics;
import com.welnenor.ui.settings.AboutActivity;
import com.welnenor.ui.settings.SettingsActivity;

import app.task.TaskDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.util.RateUsTask;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickListener(AboutActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public SettingsClickListener(SettingsActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        // kind only ever holds 0 or 1, set by the constructor overload, and target is cast to the
        // matching activity type.
        switch (kind) {
            case 0: {
                Activity activity = (AboutActivity) target;
                int i = AboutActivity.ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                int i = SettingsActivity.ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.logEvent(11, "type", "2");
                TaskDispatcher.getInstance().dispatch(new RateUsTask(false, activity, false));
                break;
            }
        }
    }
}
