/*
 * Forwards the permission launcher's granted flag to the activity's stored callback when one is
 * set.
 */
package app.task;

import androidx.activity.result.ActivityResultCallback;

import app.picker.PickerActivity;
import callback.Callback;

/**
 * Result of PickerActivity's permission launcher: handed to the callback that requestPermission
 * stored.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final PickerActivity activity;

    public PermissionResultCallback(PickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Callback<Boolean> callback = activity.permissionCallback;
        // The callback is left in place, so it also receives any later permission result.
        if (callback != null) {
            callback.onResult(granted);
        }
    }
}
