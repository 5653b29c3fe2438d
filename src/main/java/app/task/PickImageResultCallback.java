package app.task;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.picker.PickerActivity;
import callback.Callback;

/**
 * Result of PickerActivity's gallery launcher: on RESULT_OK the picked image uri goes to
 * pickImageCallback, which is then cleared so a later result cannot reach it.
 */
public final class PickImageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PickerActivity activity;

    public PickImageResultCallback(PickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Callback<Uri> callback = activity.pickImageCallback;
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && callback != null) {
            callback.onResult(result.getData().getData());
        }
        activity.pickImageCallback = null;
    }
}
