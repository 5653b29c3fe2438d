package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.GameTestSupport;
import app.welnenor.global.R;
import app.welnenor.task.FeedbackTask;
import app.welnenor.task.StartupTask;
import com.welnenor.ui.settings.FeedbackActivity;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** API calls that fail: with no server, with a failure status, and failures nobody catches. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ApiFailureTest {
    private static String savedHost;

    @BeforeClass
    public static void noServer() {
        savedHost = System.getProperty("app.api.host");
        // Nothing listens on port 1 of the loopback address here, so the channel reports
        // UNAVAILABLE, which the expected toast text below carries.
        System.setProperty("app.api.host", "127.0.0.1:1");
    }

    @AfterClass
    public static void restoreHost() {
        System.setProperty("app.api.host", savedHost);
    }

    @After
    public void leaveEventBus() {
        GameTestSupport.leaveEventBus();
    }

    /**
     * Toasts here carry a custom view; their text is read from its txt_message view.
     */
    private static String text(Toast toast) {
        return ((TextView) toast.getView().findViewById(R.id.txt_message)).getText().toString();
    }

    @Test
    public void sendWithNoServerShowsTheStatusThenTheFailure() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.mSelectedType = 1;
        Thread thread = new Thread(new FeedbackTask(activity, "The sound stops", ""));
        thread.start();
        // The join is capped at 30 s so a hanging call cannot stall the test. Idling the main
        // looper afterwards runs anything the worker posted, so both toasts are recorded, in
        // order.
        thread.join(30000);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = new ArrayList<>();
        for (Toast toast : shadowOf(activity.getApplication()).getShownToasts()) {
            shown.add(text(toast));
        }
        // Expected order: first tips_api_error formatted with "UNAVAILABLE-14", the status name
        // with its numeric code, then msg_feedback_error.
        assertEquals(Arrays.asList(activity.getString(R.string.tips_api_error, "UNAVAILABLE-14"),
                activity.getString(R.string.msg_feedback_error)), shown);
    }

    @Test
    public void failureStatusesShowTheirOwnToasts() {
        Application app = RuntimeEnvironment.getApplication();
        // statuses and messages are parallel arrays: the status at index i must yield the string
        // at index i, e.g. DEADLINE_EXCEEDED gives tips_api_error_timeout.
        Status[] statuses = {Status.UNAUTHENTICATED, Status.DEADLINE_EXCEEDED, Status.RESOURCE_EXHAUSTED, Status.INVALID_ARGUMENT};
        int[] messages = {R.string.tips_api_token_invalid_error, R.string.tips_api_error_timeout,
                R.string.tips_api_error_no_remaining, R.string.tips_api_error_invalid_argument};
        for (int i = 0; i < statuses.length; i++) {
            // as the server sends them: with a description
            new StartupTask(new StatusRuntimeException(statuses[i].withDescription("refused by the server"))).run();
            // Each run shows a new latest toast, so checking it right after run() ties every
            // message to its own status.
            assertEquals(app.getString(messages[i]), text(ShadowToast.getLatestToast()));
        }
    }

    @Test
    public void crashHandlerLogsGrpcFailuresAndPassesOthersOn() {
        RuntimeEnvironment.getApplication();
        List<Throwable> passedOn = new ArrayList<>();
        // Replacing the delegate collects what CrashHandler passes on, instead of letting the
        // exception reach the test runner's handler.
        CrashHandler.instance.defaultHandler = (thread, ex) -> passedOn.add(ex);
        IllegalStateException other = new IllegalStateException("broken");

        // Both calls go through the process-wide default handler, so they also depend on start-up
        // having installed CrashHandler. The getApplication() call above forces that start under
        // lazy loading.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new StatusRuntimeException(Status.UNAVAILABLE));
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), other);

        assertEquals(Collections.singletonList(other), passedOn);
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("CrashHandler");
        assertEquals(1, logged.size());
        // The logged text is the assertion message, so a failure shows what was actually logged.
        assertTrue(logged.get(0).msg, logged.get(0).msg.contains("uncaughtException,ex:io.grpc.StatusRuntimeException: UNAVAILABLE"));
    }
}
