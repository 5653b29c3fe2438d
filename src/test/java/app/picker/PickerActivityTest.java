/*
 * Drives the activity-result launchers of I18nMainActivity from end to end using Robolectric's
 * ShadowActivity. A granted storage permission makes the ActionCallback open the gallery. The
 * picked uri is sent to ImageCropActivity, and the cropped uri reaches the Callback. Separately,
 * the take-photo launcher hands cameraUri to cameraUriCallback. After each delivery the one-shot
 * callback field must be null. A listener added to AppApplication's activityResultListeners
 * records the result codes the app passes on.
 */
package app.picker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.welnenor.global.I18nMainActivity;
import com.welnenor.ui.common.ImageCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.GameTestSupport;
import app.core.AppApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickerActivityTest {

    @After
    public void leaveEventBus() {
        GameTestSupport.leaveEventBus();
    }

    @Test
    public void launchersRegisteredOnTheLauncherActivityDeliverToTheirCallbacks() {
        I18nMainActivity activity = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        List<Integer> appResults = new ArrayList<>();
        // This listener sees results as well: after the gallery and crop results it must hold
        // exactly two RESULT_OK, one per delivery.
        AppApplication.sInstance.activityResultListeners.add((requestCode, resultCode, data) -> appResults.add(resultCode));
        List<Uri> picked = new ArrayList<>();

        // permission launcher: a grant opens the gallery through the pick-image launcher
        activity.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new ActionCallback(activity, (callback.Callback<Uri>) picked::add));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // The grant is answered with the request code and permissions the shadow recorded, as the
        // system would send them back.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        Uri image = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(image));
        // The pick callback is cleared once its result arrives, so it is used only once.
        assertNull(activity.pickImageCallback);
        // crop launcher: the picked image opens in the crop screen, whose result is delivered
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(image, crop.getData());
        // The crop intent names its own output uri in EXTRA_OUTPUT. The test returns that same
        // uri, so picked must end up holding the cropped uri and not the gallery one.
        Uri cropped = crop.getParcelableExtra("EXTRA_OUTPUT");
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().setData(cropped));
        assertEquals(List.of(cropped), picked);
        assertNull(activity.cropImageCallback);
        assertEquals(List.of(Activity.RESULT_OK, Activity.RESULT_OK), appResults);

        // take-photo launcher: the photo's uri goes to the camera callback
        Uri photo = Uri.parse("file:///cache/photo.jpg");
        // cameraUri is set directly because no camera runs. The result intent is null, as with
        // ACTION_IMAGE_CAPTURE the photo is found through the uri chosen before launch.
        activity.cameraUri = photo;
        activity.cameraUriCallback = picked::add;
        activity.takePhotoLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // picked keeps growing, so the cropped uri from the first flow stays in front of the
        // photo.
        assertEquals(List.of(cropped, photo), picked);
        assertNull(activity.cameraUriCallback);
    }
}
