package app.task;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.picker.PickerActivity;
import app.support.AppLog;

/**
 * Result of the third launcher PickerActivity registers (its launcher is not kept): the result is
 * only logged.
 */
public final class UserInfoTask implements ActivityResultCallback<ActivityResult> {
    public final PickerActivity activity;

    public UserInfoTask(PickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        AppLog.debug("PickerActivity", "activity result:" + result.getResultCode());
    }
}
