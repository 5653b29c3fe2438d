/*
 * Runs FeedbackTask on its own thread against an ApiServer whose target() is put into the
 * app.api.host property for the class, then checks what the server stored and which calls it saw.
 * With images the server sees GetFileUploadToken and then Feedback, and each image's bytes must
 * arrive unchanged. While logged in, both calls carry an authorization header built from the saved
 * token. The server numbers stored feedback from 1, and the success dialog shows that number,
 * which shownMessages reads from every dialog shown.
 */
package com.welnenor.ui.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.ads.GameTestSupport;
import app.api.AuthHeader;
import app.api.FileUploadApi;
import app.apiserver.ApiServer;
import app.storage.StorageHolder;
import app.welnenor.global.R;
import app.welnenor.task.FeedbackTask;
import com.welnenor.proto.FeedbackRequest;
import user.UserProfileHolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.grpc.Metadata;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/** FeedbackTask kind 1 sends the feedback and its images through the app's API to the stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FeedbackSendTest {
    private static ApiServer server;
    private static String savedHost;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer(0, 0).start();
        savedHost = System.getProperty("app.api.host");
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
        // loggedIn is static; resetting it stops a signed-in state from leaking into later tests.
        UserProfileHolder.loggedIn = false;
    }

    /** Runs the task off the main thread, as the screen does, then lets its result reach the screen. */
    private static void send(FeedbackActivity activity, String content, String contact) throws Exception {
        // Content and contact are passed in; the type and images come from the activity's fields.
        Thread thread = new Thread(new FeedbackTask(activity, content, contact));
        thread.start();
        // Waits up to 30 seconds for the task, then idles so that what it posted to the main
        // thread, such as the result dialog, runs.
        thread.join(30000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages of the dialogs shown so far (the success dialog shows the id). */
    private static List<String> shownMessages() {
        List<String> messages = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(R.id.txt_message);
            // A dialog without a txt_message view adds null, so the list stays aligned with
            // getShownDialogs.
            messages.add(message == null ? null : message.getText().toString());
        }
        return messages;
    }

    @Test
    public void sendsFeedbackWithImagesAndGetsNewIds() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Start-up fills the user context (country, locale) in the background.
        for (int i = 0; i < 200 && UserProfileHolder.profile.build().getLocale().isEmpty(); i++) {
            Thread.sleep(50);
        }
        // A short text payload and a 20000-byte payload whose last byte is 7, so a cut-off or
        // zero-filled upload would not match.
        byte[][] images = {"first picture".getBytes(StandardCharsets.UTF_8), new byte[20000]};
        images[1][19999] = 7;
        for (int i = 0; i < images.length; i++) {
            File file = new File(activity.getCacheDir(), "pick" + i + ".png");
            Files.write(file.toPath(), images[i]);
            activity.selectedImages.add(Uri.fromFile(file));
        }
        // Type 2 is expected back as paramType 2.
        activity.mSelectedType = 2;
        UserProfileHolder.userBaseBuilder.setUid(77L);
        // The token saved under um_user_token is what the header carries once loggedIn is true.
        StorageHolder.mMMKV.putString("um_user_token", "token-42");
        UserProfileHolder.loggedIn = true;

        send(activity, "The sound stops", "me@example.org");

        FeedbackRequest stored = server.feedback(1);
        assertEquals("The sound stops", stored.getContent());
        assertEquals("me@example.org", stored.getContact());
        assertEquals(2, stored.getParamType());
        assertEquals(77L, stored.getUid());
        assertEquals(UserProfileHolder.profile.build(), stored.getContext());
        assertEquals("en_US", stored.getContext().getLocale());
        assertEquals(2, stored.getPicUrlCount());
        assertArrayEquals(images[0], server.file(stored.getPicUrl(0)));
        assertArrayEquals(images[1], server.file(stored.getPicUrl(1)));
        assertTrue(shownMessages().contains(activity.getString(R.string.msg_feedback_done, 1L)));
        // Signed in: both calls carry the scheme and the user's token.
        assertEquals(Arrays.asList("GetFileUploadToken", "Feedback"), Arrays.asList(server.calls.get(0).method, server.calls.get(1).method));
        // The expected header is built by the app's own FileUploadApi credentials applied to empty
        // Metadata, then read back under AuthHeader.binaryKey.
        byte[] header = FileUploadApi.INSTANCE.createAuthCredentials().authHeader.applyTo(new Metadata()).get(AuthHeader.binaryKey);
        // The header bytes are a fixed scheme word, a space and the saved token.
        assertArrayEquals("gaminik token-42".getBytes(StandardCharsets.UTF_8), header);
        assertArrayEquals(header, server.calls.get(0).authorization);
        assertArrayEquals(header, server.calls.get(1).authorization);

        // Signed out, no images: one call, no header, the next id.
        UserProfileHolder.loggedIn = false;
        activity.selectedImages.clear();
        send(activity, "Thanks", "");

        assertEquals("Thanks", server.feedback(2).getContent());
        assertEquals(0, server.feedback(2).getPicUrlCount());
        // Calls add up across sends: two from the first send and one from this one.
        assertEquals(3, server.calls.size());
        // Signed out, the call carries no authorization header.
        assertNull(server.calls.get(2).authorization);
        // The second stored request gets id 2, which its own success dialog shows.
        assertTrue(shownMessages().contains(activity.getString(R.string.msg_feedback_done, 2L)));
    }
}
