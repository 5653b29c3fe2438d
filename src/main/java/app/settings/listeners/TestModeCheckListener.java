/*
 * Switches the app between the test and regular server settings when a settings checkbox changes,
 * saves the choice and schedules the app's exit task.
 */
package app.settings.listeners;

import android.content.Context;
import android.widget.CompoundButton;

import app.util.ExitAppTask;
import app.util.ServerUrls;
import com.welnenor.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import app.task.TaskDispatcher;

public final class TestModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public TestModeCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Context activity = this.activity;
        int i = SettingsActivity.ID;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activity, "context");
        // A change that matches the current flag does nothing, so setting the switch to its
        // existing state neither saves nor schedules the exit task.
        if (ServerUrls.useTestServer == isChecked) {
            return;
        }
        // persist the new environment, then run the exit task a second later
        ServerUrls.useTestServer = isChecked;
        // commit, not apply, writes the preference synchronously, so the value is stored before
        // the dispatcher's delay begins.
        activity.getSharedPreferences("env", Context.MODE_PRIVATE).edit().putBoolean("isTest", ServerUrls.useTestServer).commit();
        TaskDispatcher.getInstance().schedule(ExitAppTask.INSTANCE, 1, TimeUnit.SECONDS);
    }
}
