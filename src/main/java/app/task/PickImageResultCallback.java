/*
 * Chains the gallery pick into the crop step. It chooses a cache file for the crop output, moves
 * the pick callback over to the crop slot, and launches ImageCropActivity with the picked image as
 * its data.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welnenor.ui.common.ImageCropActivity;

import java.io.File;

import app.picker.PickerActivity;
import callback.Callback;

/**
 * Result of PickerActivity's gallery launcher: on RESULT_OK the picked image is opened in the crop
 * screen, whose result goes to pickImageCallback (through cropImageCallback). pickImageCallback is
 * cleared so a later result cannot reach it.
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
            // A millisecond timestamp names the file, so successive crops write to different
            // files.
            Uri output = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".png"));
            // Set before launch so that the crop result handler finds the callback when it fires.
            activity.cropImageCallback = callback;
            activity.cropImageLauncher.launch(new Intent(activity, ImageCropActivity.class)
                    .setData(result.getData().getData()).putExtra("EXTRA_OUTPUT", output));
        }
        // Cleared on every result, so a cancelled pick never calls the callback.
        activity.pickImageCallback = null;
    }
}
