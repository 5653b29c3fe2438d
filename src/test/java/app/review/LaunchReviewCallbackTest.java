/*
 * Tests the in-app rating card path through PlayReviewManager's static reviewManager, reviewInfo
 * and reviewInfoTimestamp, and through LaunchReviewCallback. A RateUsTask run with no screen up
 * must start I18nMainActivity in a new task, and that screen must launch the card about half a
 * second later. A ReviewInfo five minutes old must show nothing. A launch with a superseded
 * ReviewInfo must record a show time but not has_submit_gpr. The show time is read from the
 * key-value store's file and the submitted flag through StorageHolder.mMMKV. shownAt is also used
 * by GameActivityTest.
 */
package app.review;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;
import com.welnenor.global.I18nMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.time.Duration;
import java.util.Map;

import app.ads.GameTestSupport;
import app.storage.StorageHolder;
import app.util.RateUsTask;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app review card: its request, its launch and what a launch stores. */
@RunWith(RobolectricTestRunner.class)
public class LaunchReviewCallbackTest {

    @Before
    @After
    public void reset() {
        // One Application per process in the app; the review manager and EventBus are static.
        GameTestSupport.leaveEventBus();
        // With both fields null, the next requestAd starts with neither a manager nor an info left
        // from an earlier test.
        PlayReviewManager.reviewManager = null;
        PlayReviewManager.reviewInfo = null;
    }

    /** last_show_gpr_time as the app's key-value store holds it on disk (0 when absent). */
    public static long shownAt(Context context) throws Exception {
        // The store at filesDir/mmkv/mmkv.default deserializes as one Map from key to value.
        File store = new File(context.getFilesDir(), "mmkv/mmkv.default");
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(store))) {
            Object time = ((Map<?, ?>) in.readObject()).get("last_show_gpr_time");
            // A missing key reads as 0, which these tests take to mean no card was launched. A
            // present value is cast to Long, so a value of any other type would throw
            // ClassCastException.
            return time == null ? 0L : (Long) time;
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAutomaticRateUsOffScreenBringsUpTheMainScreenWhosePromptLaunchesTheCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new RateUsTask(true, app, true).run();
        idle();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(I18nMainActivity.class.getName(), main.getComponent().getClassName());
        // The flag is needed because the start comes from the Application context and not from an
        // activity, which Android requires for such starts.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Robolectric.buildActivity(I18nMainActivity.class, main).setup();
        // Right after setup the flag is still false, because the card comes only after a delay.
        // idleFor(500 ms) then lets that delay pass.
        assertFalse(StorageHolder.mMMKV.getBoolean("has_submit_gpr", false));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shownAt(RuntimeEnvironment.getApplication()) > 0);
        assertTrue(StorageHolder.mMMKV.getBoolean("has_submit_gpr", false));
    }

    @Test
    public void reviewInfoFiveMinutesOldShowsNoCard() throws Exception {
        I18nMainActivity activity = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        PlayReviewManager.INSTANCE.requestAd(activity, ok -> Unit.INSTANCE);
        idle();
        // Back-dates the info by 300 000 ms, which is five minutes. The callback then launches
        // nothing, so the show time stays 0.
        PlayReviewManager.reviewInfoTimestamp = System.currentTimeMillis() - 300_000L;

        new LaunchReviewCallback(activity).invoke(true);
        idle();
        assertEquals(0L, shownAt(RuntimeEnvironment.getApplication()));
        assertFalse(StorageHolder.mMMKV.getBoolean("has_submit_gpr", false));
    }

    @Test
    public void aFailedLaunchKeepsItsShowTimeButRecordsNoReview() throws Exception {
        I18nMainActivity activity = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        PlayReviewManager.INSTANCE.requestAd(activity, ok -> Unit.INSTANCE);
        idle();
        ReviewInfo superseded = PlayReviewManager.reviewInfo;
        // The second request replaces reviewInfo. The launch that follows does not succeed, yet
        // the show time is still written, while has_submit_gpr stays false.
        PlayReviewManager.INSTANCE.requestAd(activity, ok -> Unit.INSTANCE);
        idle();
        // The manager launches only the info it gave last.
        PlayReviewManager.reviewInfo = superseded;

        new LaunchReviewCallback(activity).invoke(true);
        idle();
        assertTrue(shownAt(RuntimeEnvironment.getApplication()) > 0);
        assertFalse(StorageHolder.mMMKV.getBoolean("has_submit_gpr", false));
    }
}
