/*
 * Handles the crop screen's result for PickerActivity by reading the Uri it returned and passing
 * it to the callback stored on the activity.
 */
package app.task;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.picker.PickerActivity;
import app.support.AppLog;
import callback.Callback;

/**
 * Result of the third launcher PickerActivity registers, its crop launcher: on RESULT_OK the
 * cropped image's uri goes to cropImageCallback, which is then cleared so a later result cannot
 * reach it.
 */
public final class CropImageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PickerActivity activity;

    public CropImageResultCallback(PickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        AppLog.debug("PickerActivity", "crop result:" + result.getResultCode());
        Callback<Uri> callback = activity.cropImageCallback;
        // A cancel, a missing intent or no stored callback skips the call, so the caller is never
        // told about a failed crop.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && callback != null) {
            // The uri passed on is whatever the result intent carries, or null if it has none.
            callback.onResult(result.getData().getData());
        }
        activity.cropImageCallback = null;
    }
}
