package app.picker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.core.AppApplication;
import app.task.PermissionResultCallback;
import app.task.PickImageResultCallback;
import app.task.UserInfoTask;

import callback.Callback;

import d.d_2;
import f.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import l6.z_2;

/**
 * Launchers are registered in onCreate under fresh random keys, so each activity instance gets
 * keys of its own.
 */
public class PickerActivity extends e_2 {

    public static final int DEFAULT_CODE;

    public Callback<Uri> cameraUriCallback;
    public Uri cameraUri;
    public androidx.activity.result.c_2<Intent> takePhotoLauncher;
    // 打开相册选择图片
    public androidx.activity.result.c_2<Intent> pickImageLauncher;
    public Callback<Uri> pickImageCallback;

    // 调用应用权限
    public androidx.activity.result.c_2<String> requestPermissionLauncher;
    public Callback<Boolean> permissionCallback;

    /**
     * Actions queued here run on the next onResume and are then cleared. An action that adds to
     * this list while it runs makes the iterator throw ConcurrentModificationException.
     */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * The callback is stored before launching so the result handler can reach it. A second request
     * before the first result replaces it.
     */
    public final void requestPermission(final String permission, final Callback<Boolean> callback) {
        this.permissionCallback = callback;
        androidx.activity.result.c_2<String> launcher = this.requestPermissionLauncher;
        if (launcher != null) {
            launcher.b(permission, null);
        } else {
            z_2.h("mPermissionRequestLauncher");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        AppApplication appApplication = AppApplication.instance;
        if (appApplication == null) {
            z_2.h("sInstance");
            throw null;
        }
        // Every activity result is also passed to all listeners held by the application, after the
        // framework has handled it.
        Iterator<AppApplication.ActivityResultListener> it = appApplication.activityResultListeners.iterator();
        while (it.hasNext()) {
            it.next().onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 调用应用权限申请的回调
        requestPermissionLauncher = x.c(UUID.randomUUID().toString(), new d.c_2(), new PermissionResultCallback(this));
        // 打开相册选择图片
        pickImageLauncher = x.c(UUID.randomUUID().toString(), new d_2(), new PickImageResultCallback(this));
        x.c(UUID.randomUUID().toString(), new d_2(), new UserInfoTask(this));
        this.takePhotoLauncher = x.c(UUID.randomUUID().toString(), new d_2(), new MultiCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        z_2.e(permissions, "permissions");
        z_2.e(grantResults, "grantResults");
        // The grant results are rewrapped into an Intent with the androidx permission contract
        // extras and passed on with result -1. When x.a returns true, the framework handler is
        // skipped.
        if (x.a(requestCode, -1,
                new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults))) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        Iterator<Runnable> it = this.pendingActions.iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        // Clearing after the loop makes each queued action run once.
        this.pendingActions.clear();
    }
}
