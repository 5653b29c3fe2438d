/*
 * Opens the settings screen the way the home screen's settings button does and checks what each
 * row starts, what the test-server switch saves and schedules, and how logout behaves for a
 * signed-in and a signed-out user. The tests run under Robolectric and share process-wide statics:
 * the task dispatcher's handler, the event bus, the user holder and the key-value store. For that
 * reason the @After step drops the pending exit task and leaves the event bus before the next test
 * builds a fresh Application. exitHandler reads the dispatcher's private handler by reflection, so
 * tests can both check and cancel the scheduled exit.
 */
package com.welnenor.ui.settings;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welnenor.global.I18nMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.GameTestSupport;
import app.settings.listeners.TestModeCheckListener;
import app.storage.StorageHolder;
import app.task.TaskDispatcher;
import app.util.ExitAppTask;
import app.util.ServerUrls;
import app.welnenor.global.R;
import user.UserProfileHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void leaveEventBus() throws Exception {
        // ExitAppTask ends the process: it stays pending and is never run.
        exitHandler().removeCallbacks(ExitAppTask.INSTANCE);
        // Leaves the event bus so that the next test's fresh Application can register again, as
        // the other test classes also do after each test.
        GameTestSupport.leaveEventBus();
    }

    /**
     * Reads TaskDispatcher's private field named handler by reflection; if that field is renamed,
     * getDeclaredField throws and every test fails in teardown.
     */
    private static Handler exitHandler() throws Exception {
        Field handler = TaskDispatcher.class.getDeclaredField("handler");
        handler.setAccessible(true);
        return (Handler) handler.get(TaskDispatcher.getInstance());
    }

    /**
     * Pops one intent from the shadow's queue, so each call consumes a start; if nothing was
     * started, getNextStartedActivity gives null and this throws a NullPointerException.
     */
    private static String startedClass(ShadowActivity shadow) {
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void everyEntryFromTheHomeSettingsButtonGivesItsResult() throws Exception {
        I18nMainActivity main = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        main.findViewById(R.id.settings).performClick();
        // The intent that the settings button started is passed into a new SettingsActivity, so
        // the screen opens with exactly what the home screen sent.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(settings);
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.txt_toolbar_title)).getText().toString());

        settings.findViewById(R.id.fl_settings_language).performClick();
        assertEquals(AppLanguageChangeActivity.class.getName(), startedClass(shadow));
        settings.findViewById(R.id.fl_settings_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), startedClass(shadow));

        settings.findViewById(R.id.fl_settings_rate_us).performClick();
        // Idling the main looper runs any work the rate-us click posted before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + settings.getPackageName(), shadow.getNextStartedActivity().getDataString());

        settings.findViewById(R.id.fl_settings_share).performClick();
        // Share and contact both start a chooser, and the intent being tested is the one carried
        // in the chooser's EXTRA_INTENT extra.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(settings.getString(R.string.label_share_introduce)));

        settings.findViewById(R.id.fl_settings_contact).performClick();
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("VerName: 1.0\n"));

        settings.findViewById(R.id.fl_settings_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadow.getNextStartedActivity()).setup().get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.txt_about_version)).getText().toString());
        about.findViewById(R.id.img_about_back).performClick();
        assertTrue(about.isFinishing());

        // The switch shows the saved state; choosing that same state again saves and schedules nothing.
        CheckBox testServer = settings.findViewById(R.id.cb_settings_test_server);
        assertFalse(testServer.isChecked());
        // Calling the listener directly with false, which is the state already saved, exercises
        // the no-change path without touching the box.
        new TestModeCheckListener(settings).onCheckedChanged(testServer, false);
        assertFalse(settings.getSharedPreferences("env", 0).contains("isTest"));
        assertFalse(exitHandler().hasCallbacks(ExitAppTask.INSTANCE));
        // A real click turns the box to true and goes through the listener's save path, which also
        // schedules ExitAppTask; the @After step cancels that task.
        testServer.performClick();
        assertTrue(settings.getSharedPreferences("env", 0).getBoolean("isTest", false));
        assertTrue(ServerUrls.useTestServer);
        assertTrue(exitHandler().hasCallbacks(ExitAppTask.INSTANCE));

        settings.findViewById(R.id.img_toolbar_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logoutClearsASignedInUserAndAlwaysUnwindsToTheMainScreen() throws Exception {
        I18nMainActivity main = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Fakes a signed-in user by writing straight into the holder's statics and the key-value
        // store; the listener counts how many times the holder reports that the user was cleared.
        UserProfileHolder.userBaseBuilder.setUid(42);
        UserProfileHolder.loggedIn = true;
        StorageHolder.mMMKV.putString("um_user_token", "token-42");
        AtomicInteger cleared = new AtomicInteger();
        UserProfileHolder.listeners.add(cleared::incrementAndGet);

        settings.findViewById(R.id.fl_settings_logout).performClick();
        // Logout finishes asynchronously, so this polls up to 50 times with 100 ms sleeps, about 5
        // s, until the token reads empty.
        for (int i = 0; i < 50 && !StorageHolder.mMMKV.getString("um_user_token", "").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(0, UserProfileHolder.getCurrentUser().getUid());
        assertFalse(UserProfileHolder.isLoggedIn());
        assertEquals(1, cleared.get());
        assertEquals("", StorageHolder.mMMKV.getString("um_user_token", null));
        assertTrue(settings.isFinishing());
        // Only the settings screen finishes, and the main screen built first stays alive beneath
        // it.
        assertFalse(main.isFinishing());

        // Signed out: nothing is cleared, but the screen still unwinds to the main one.
        StorageHolder.mMMKV.putString("um_user_token", "kept");
        // The token is set again, but no user is marked signed in, so a second logout must leave
        // both the token and the listener count untouched.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        again.findViewById(R.id.fl_settings_logout).performClick();
        // With nothing cleared there is no change to poll for, so a fixed 300 ms wait gives any
        // asynchronous work time to run before the checks.
        Thread.sleep(300);
        assertEquals(1, cleared.get());
        assertEquals("kept", StorageHolder.mMMKV.getString("um_user_token", null));
        assertTrue(again.isFinishing());
        assertFalse(main.isFinishing());
    }
}
