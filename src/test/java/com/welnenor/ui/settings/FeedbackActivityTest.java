/*
 * Exercises the feedback screen from end to end. Picking a type from a dialog list enables Send,
 * text and contact come from two inputs, and up to three images come from the camera or from the
 * gallery by way of ImageCropActivity. Send posts a FeedbackRequest to an ApiServer whose target()
 * is put into the app.api.host system property for the whole class. Images are kept in
 * FeedbackActivity.selectedImages and as views in binding.bottomBar, where the add button
 * mImageAdd is removed at three. Work done off the main thread is awaited with idleUntil, and the
 * other tests cover text length checks, the crop screen's zoom extra and a denied camera
 * permission.
 */
package com.welnenor.ui.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.proto.FeedbackRequest;
import com.welnenor.ui.common.ImageCropActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

import app.ads.GameTestSupport;
import app.apiserver.ApiServer;
import app.analytics.ReportCallbackAdapter;
import app.welnenor.global.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Shared by every test in the class; the first test closes it to reach the error path.
     */
    private static ApiServer server;
    /**
     * Value of app.api.host from before the class, put back in stopServer.
     */
    private static String savedHost;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer(0, 0).start();
        savedHost = System.getProperty("app.api.host");
        // The app takes its API host from this property, which points the feedback calls at this
        // server.
        System.setProperty("app.api.host", server.target());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
        System.setProperty("app.api.host", savedHost);
    }

    @After
    public void leaveEventBus() {
        GameTestSupport.leaveEventBus();
    }

    private static String latestToast() {
        // The app's toasts use a custom view, so the text is read from its txt_message view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString();
    }

    private static FeedbackActivity openWithType() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Sets a type directly instead of using the type dialog, so a missing type does not hold
        // Send back.
        screen.mSelectedType = 3;
        return screen;
    }

    private static Dialog latestDialogAfter(Dialog before) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != before);
        return dialog;
    }

    private static File writePng(File file, int width, int height) throws Exception {
        try (OutputStream out = new FileOutputStream(file)) {
            // An ARGB_8888 bitmap compressed at quality 100; the resulting PNG bytes are what the
            // camera, gallery and crop flows read.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds, idling the main looper each round so
        // results posted from background work run; the final assert fails if the condition never
        // held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void feedbackFromTheSettingsRowIsSentWithTypeTextContactAndACroppedImage() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.fl_settings_feedback).performClick();
        // Settings starts the screen for a result, so the intent is taken from
        // getNextStartedActivityForResult.
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivityForResult().intent).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        View send = screen.findViewById(R.id.btn_feedback_send);
        assertEquals(screen.getString(R.string.label_feedback_type_hint), screen.binding.subtitle.getText().toString());
        // Until a type is chosen, the subtitle shows the hint and Send is disabled.
        assertFalse(send.isEnabled());

        screen.binding.frame.performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // Four types; the row at position 1 is Suggestion, which is later sent as paramType 1.
        assertEquals(4, types.getAdapter().getItemCount());
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Suggestion", screen.binding.subtitle.getText().toString());
        assertTrue(send.isEnabled());
        screen.binding.firstInput.setText("The snake game stops after level 3");
        screen.binding.secondInput.setText("player@example.org");

        // camera
        Application app = RuntimeEnvironment.getApplication();
        // Granting both permissions first lets the camera and gallery actions start their intents
        // at once instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.mImageAdd.performClick();
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ll_actions)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes to the EXTRA_OUTPUT uri the screen chose, so the test puts a 32x24 PNG
        // there before returning RESULT_OK.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePng(new File(photo.getPath()), 32, 24);
        // A null result intent is enough here, since the photo is already at the output uri.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);

        // gallery, then the crop screen
        screen.mImageAdd.performClick();
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ll_actions)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File gallery = writePng(new File(screen.getCacheDir(), "gallery.png"), 40, 30);
        // The gallery result carries the picked file as its data; the screen responds by starting
        // the crop screen rather than adding the image.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gallery)));
        Intent cropIntent = shadow.getNextStartedActivityForResult().intent;
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, cropIntent).setup().get();
        // The crop view loads its image in the background, so done is pressed only once a crop
        // rect exists.
        idleUntil(() -> crop.cropImageView.getCropRect() != null);
        crop.findViewById(R.id.btn_done).performClick();
        idleUntil(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop result is handed back by hand, since the two activities were built separately.
        shadow.receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The image added is the file named by the crop intent's EXTRA_OUTPUT, not the gallery
        // original, and selectedImages keeps the order of arrival.
        Uri cropped = cropIntent.getParcelableExtra("EXTRA_OUTPUT");
        assertEquals(List.of(photo, cropped), screen.selectedImages);

        // a click on the camera photo removes it
        screen.binding.bottomBar.getChildAt(0).performClick();
        // Child 0 of the bottom bar is the camera photo's view, and clicking it removes that
        // photo.
        assertEquals(List.of(cropped), screen.selectedImages);

        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Send opens the CommonLoadingDialog fragment before the upload completes.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("CommonLoadingDialog"));
        // Waits for both the stored request and the thank-you dialog with its primary button.
        idleUntil(() -> server.feedback(1) != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary) != null);
        FeedbackRequest stored = server.feedback(1);
        assertEquals("The snake game stops after level 3", stored.getContent());
        assertEquals("player@example.org", stored.getContact());
        // paramType 1 comes from the Suggestion row picked at position 1.
        assertEquals(1, stored.getParamType());
        // The uploaded bytes match the cropped file, so the crop output, not the gallery PNG, is
        // what gets sent.
        assertArrayEquals(Files.readAllBytes(new File(cropped.getPath()).toPath()), server.file(stored.getPicUrl(0)));
        Dialog thanks = ShadowDialog.getLatestDialog();
        // msg_feedback_done is formatted with the id the server gave, 1 for the first stored
        // request.
        assertEquals(screen.getString(R.string.msg_feedback_done, 1L), ((TextView) thanks.findViewById(R.id.txt_message)).getText().toString());
        // The thank-you dialog replaces the loader that Send opened.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("CommonLoadingDialog"));
        thanks.findViewById(R.id.btn_primary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing the dialog's primary button finishes the feedback screen.
        assertTrue(screen.isFinishing());

        // With the server down the error toast shows and the loader is gone.
        server.close();
        // A fresh screen with a type preset, sending against the closed server.
        FeedbackActivity again = openWithType();
        again.binding.firstInput.setText("Still broken");
        again.findViewById(R.id.btn_feedback_send).performClick();
        // The toast is awaited because it appears only after the call to the closed server fails.
        idleUntil(() -> ShadowToast.showedCustomToast(again.getString(R.string.msg_feedback_error), R.id.txt_message));
        assertNull(again.getSupportFragmentManager().findFragmentByTag("CommonLoadingDialog"));
    }

    @Test
    public void cropScreenTakesTheCallersMaxZoomAndNotItsTargetHeight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File image = writePng(new File(app.getCacheDir(), "zoom.png"), 40, 30);
        Intent intent = new Intent(app, ImageCropActivity.class).setData(Uri.fromFile(image))
                .putExtra("EXTRA_OUTPUT", Uri.fromFile(new File(app.getCacheDir(), "zoom_out.png")))
                .putExtra("EXTRA_TARGET_HEIGHT", 300).putExtra("EXTRA_MAX_ZOOM", 8);
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
        // The max zoom comes from EXTRA_MAX_ZOOM; EXTRA_TARGET_HEIGHT of 300 is passed alongside
        // to show it is not used for zoom.
        assertEquals(8, crop.cropImageView.getMaxZoom());
    }

    @Test
    public void textChecksShowTheirToastAndSendNothing() {
        FeedbackActivity screen = openWithType();
        screen.binding.firstInput.setText("");
        screen.findViewById(R.id.btn_feedback_send).performClick();
        // Empty content is rejected with its own toast.
        assertEquals(screen.getString(R.string.tips_feedback_content_empty), latestToast());

        screen.binding.firstInput.setText("x".repeat(500));
        screen.findViewById(R.id.btn_feedback_send).performClick();
        // 500 characters is rejected while the later 499 passes, which puts the content limit at
        // 499.
        assertEquals(screen.getString(R.string.tips_feedback_content_too_lang), latestToast());

        screen.binding.firstInput.setText("x".repeat(499));
        screen.binding.secondInput.setText("c".repeat(100));
        screen.findViewById(R.id.btn_feedback_send).performClick();
        // With content accepted at 499, a 100-character contact trips the contact check.
        assertEquals(screen.getString(R.string.tips_feedback_contact_too_lang), latestToast());
        // None of the rejected sends opened the loading dialog.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("CommonLoadingDialog"));
    }

    @Test
    public void atMostThreeImagesAndRemovingOneBringsTheAddButtonBack() {
        FeedbackActivity screen = openWithType();
        LinearLayout bar = screen.binding.bottomBar;
        // Picked images are fed in through ReportCallbackAdapter directly, without the picker
        // screens.
        ReportCallbackAdapter picked = new ReportCallbackAdapter(screen);
        // Four results for three slots: the fourth is dropped and the first three are kept in
        // order.
        for (int i = 1; i <= 4; i++) {
            picked.onResult(Uri.parse("file:///cache/p" + i + ".jpg"));
        }
        assertEquals(List.of(Uri.parse("file:///cache/p1.jpg"), Uri.parse("file:///cache/p2.jpg"), Uri.parse("file:///cache/p3.jpg")),
                screen.selectedImages);
        assertEquals(3, bar.getChildCount());
        // At three images the add button is detached from the bar, which then holds only the three
        // thumbnails.
        assertNull(screen.mImageAdd.getParent());

        // Removing the middle image keeps the others in order, and the add button comes back as
        // the last child, so the count stays at 3.
        bar.getChildAt(1).performClick();
        assertEquals(List.of(Uri.parse("file:///cache/p1.jpg"), Uri.parse("file:///cache/p3.jpg")), screen.selectedImages);
        assertEquals(3, bar.getChildCount());
        assertEquals(screen.mImageAdd, bar.getChildAt(2));
    }

    @Test
    public void deniedCameraShowsItsToastAndTakesNoPhoto() {
        FeedbackActivity screen = openWithType();
        ShadowActivity shadow = shadowOf(screen);
        screen.mImageAdd.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((LinearLayout) sheet.findViewById(R.id.ll_actions)).getChildAt(0).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // No permission was granted, so choosing the camera asks for CAMERA alone.
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(request.requestedPermissions));
        // The denial is delivered by calling onRequestPermissionsResult directly with the recorded
        // request code.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(screen.getString(R.string.tips_permission_wes_denied), ShadowToast.getTextOfLatestToast());
        // Only the permission request was started: no camera.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivityForResult().intent.getAction());
        // Nothing was started after the permission request, so no camera intent was sent.
        assertNull(shadow.getNextStartedActivityForResult());
        assertTrue(screen.selectedImages.isEmpty());
    }
}
