/*
 * Hosts the activity-result launchers for a permission request, gallery pick, crop and camera
 * capture. onCreate registers each launcher with its own result-callback object. A caller stores
 * the matching Callback field and then launches, and the result object later reads that field.
 * onActivityResult forwards results from the older API to listeners held by AppApplication, and
 * onResume runs and then empties pendingActions.
 */
package app.picker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.core.AppApplication;
import app.task.PermissionResultCallback;
import app.task.PickImageResultCallback;
import app.task.CropImageResultCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import callback.Callback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public class PickerActivity extends AppCompatActivity {

    /**
     * Fixed at 0 by the static block.
     */
    public static final int DEFAULT_CODE;

    public Callback<Uri> cameraUriCallback;
    public Uri cameraUri;
    public ActivityResultLauncher<Intent> takePhotoLauncher;
    // 打开相册选择图片
    public ActivityResultLauncher<Intent> pickImageLauncher;
    public Callback<Uri> pickImageCallback;
    // The crop screen (ImageCropActivity) between a picked image and pickImageCallback
    public ActivityResultLauncher<Intent> cropImageLauncher;
    public Callback<Uri> cropImageCallback;

    // 调用应用权限
    public ActivityResultLauncher<String> requestPermissionLauncher;
    public Callback<Boolean> permissionCallback;

    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * The callback is stored before launching so that PermissionResultCallback can find it; a
     * second request before the first answer replaces it.
     */
    public final void requestPermission(final String permission, final Callback<Boolean> callback) {
        this.permissionCallback = callback;
        ActivityResultLauncher<String> launcher = this.requestPermissionLauncher;
        if (launcher != null) {
            launcher.launch(permission, null);
        } else {
            // The launcher is null until onCreate has run.
            Intrinsics.throwUninitializedPropertyAccessException("mPermissionRequestLauncher");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // AppApplication.sInstance must be set before any result arrives, or this throws.
        AppApplication appApplication = AppApplication.sInstance;
        if (appApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstance");
            throw null;
        }
        // Every listener gets every request code, so each listener must filter for its own codes.
        Iterator<AppApplication.ActivityResultListener> it = appApplication.activityResultListeners.iterator();
        while (it.hasNext()) {
            it.next().onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 调用应用权限申请的回调
        requestPermissionLauncher = getActivityResultRegistry().register(UUID.randomUUID().toString(), new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));
        // 打开相册选择图片
        pickImageLauncher = getActivityResultRegistry().register(UUID.randomUUID().toString(), new ActivityResultContracts.StartActivityForResult(), new PickImageResultCallback(this));
        cropImageLauncher = getActivityResultRegistry().register(UUID.randomUUID().toString(), new ActivityResultContracts.StartActivityForResult(), new CropImageResultCallback(this));
        // Camera results go to MultiCallback, which reads cameraUri and cameraUriCallback.
        this.takePhotoLauncher = getActivityResultRegistry().register(UUID.randomUUID().toString(), new ActivityResultContracts.StartActivityForResult(), new MultiCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // The grant results are rewrapped into an Intent with the androidx permission contract
        // extras and passed on with RESULT_OK. When dispatchResult returns true, the framework handler is
        // skipped.
        if (getActivityResultRegistry().dispatchResult(requestCode, RESULT_OK,
                new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults))) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Actions queued while paused run once, in insertion order, on the next resume; an action
        // must not add to pendingActions while running, or the ArrayList iterator throws
        // ConcurrentModificationException.
        Iterator<Runnable> it = this.pendingActions.iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        this.pendingActions.clear();
    }
}
