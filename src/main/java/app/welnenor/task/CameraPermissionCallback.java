/*
 * Continues the feedback screen's photo flow after the camera permission answer. On a grant it
 * names a cache file, stores its uri and the callback on the activity, and launches the capture
 * intent with that uri as output.
 */
package app.welnenor.task;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.welnenor.ui.settings.FeedbackActivity;

import java.io.File;

import app.analytics.ReportCallbackAdapter;
import app.welnenor.global.R;
import callback.Callback;

/**
 * Result of the CAMERA permission asked for on the feedback screen. Granted: the photo is taken
 * into a cache file through the picker's take-photo launcher, and its uri goes to the callback.
 * Denied: a toast.
 */
public final class CameraPermissionCallback implements Callback<Boolean> {
    public final FeedbackActivity activity;
    public final ReportCallbackAdapter callback;

    public CameraPermissionCallback(FeedbackActivity activity, ReportCallbackAdapter callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResult(Boolean granted) {
        // A null answer counts as a denial.
        if (granted == null || !granted) {
            Toast.makeText(activity, R.string.tips_permission_wes_denied, Toast.LENGTH_SHORT).show();
            return;
        }
        File photo = new File(activity.getCacheDir(), "feedback_" + System.currentTimeMillis() + ".jpg");
        Uri uri = Uri.fromFile(photo);
        // Both are stored before launch, because the photo arrives later through the activity's
        // launcher and must find where it was written and whom to tell.
        activity.cameraUri = uri;
        activity.cameraUriCallback = callback;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.takePhotoLauncher.launch(intent);
    }
}
