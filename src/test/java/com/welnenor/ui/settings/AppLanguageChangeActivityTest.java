/*
 * Tests the language picker that opens from SettingsActivity. The picker shows
 * LocalesManager.localeInfoList in a RecyclerView, with a follow-system row at position 0. A pick
 * is saved in StorageHolder.mMMKV under app_language_use and app_country_use, applied to
 * LocalesManager.appUseLang and to the screen's configuration, and followed by a pending UiTask of
 * kind 3. awaitLanguages waits for the background locale load, restartPending finds that task by
 * walking the main looper's message queue through reflection, and the @After drops it from
 * TaskDispatcher's handler so it never runs. The last test checks that saved values are applied to
 * every newly created activity.
 */
package com.welnenor.ui.settings;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.ads.GameTestSupport;
import app.ads.LocalesManager;
import app.settings.listeners.LanguageApplyTask;
import app.storage.StorageHolder;
import app.task.TaskDispatcher;
import app.util.UiTask;
import app.welnenor.global.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageChangeActivityTest {

    /**
     * Start-up loads langs.dat and the names on an io thread (TaskRunner kind 2); the list is
     * static and every Application start of this JVM appends to it: wait until it stands still.
     */
    @Before
    public void awaitLanguages() throws InterruptedException {
        // last starts at -1 so the first pass can never match; a size counts as settled only when
        // two reads 200 ms apart agree, the size is above zero and the map is filled.
        int last = -1;
        // At most 50 rounds of 200 ms, about ten seconds; on timeout it simply returns and the
        // tests fail on their own assertions.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(200);
            int now = LocalesManager.localeInfoList.size();
            if (now > 0 && now == last && !LocalesManager.localeInfoMap.isEmpty()) {
                return;
            }
            last = now;
        }
    }

    @After
    public void dropRestartAndLeaveEventBus() throws Exception {
        // UiTask kind 3 ends the process: it stays pending and is never run.
        dispatcherHandler().removeCallbacksAndMessages(null);
        GameTestSupport.leaveEventBus();
    }

    private static Handler dispatcherHandler() throws Exception {
        // TaskDispatcher's handler is reached by reflection; removing all of its callbacks and
        // messages drops the queued kind-3 task before it can run.
        Field handler = TaskDispatcher.class.getDeclaredField("handler");
        handler.setAccessible(true);
        return (Handler) handler.get(TaskDispatcher.getInstance());
    }

    private static boolean restartPending() throws Exception {
        // mMessages is the head of the main queue's linked list of pending messages, and
        // Message.next links the rest; both are read by reflection.
        Field messages = MessageQueue.class.getDeclaredField("mMessages");
        messages.setAccessible(true);
        Field next = Message.class.getDeclaredField("next");
        next.setAccessible(true);
        for (Message m = (Message) messages.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            // Only a UiTask of kind 3 counts; any other pending work on the main queue is ignored.
            if (m.getCallback() instanceof UiTask && ((UiTask) m.getCallback()).kind == 3) {
                return true;
            }
        }
        return false;
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so the RecyclerView has laid out and bound the row; a position that is not
        // laid out gives a null holder, which would throw here.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.txt_language_name)).getText().toString();
    }

    private static boolean marked(View row) {
        return row.findViewById(R.id.img_language_selected).getVisibility() == View.VISIBLE;
    }

    @Test
    public void languageRowOfSettingsListsNamesAndAPickIsSavedAppliedAndRestarts() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.fl_settings_language).performClick();
        AppLanguageChangeActivity screen = Robolectric.buildActivity(AppLanguageChangeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_language);
        // The adapter shows these entries one position later, after the follow-system row: list
        // index 0 is row 1 and index 2 is row 3.
        assertEquals("en_US", LocalesManager.localeInfoList.get(0).localeFullStr);
        assertEquals("es", LocalesManager.localeInfoList.get(2).localeFullStr);

        assertEquals(screen.getString(R.string.label_follow_system), name(row(list, 0)));
        // With nothing saved yet, follow-system is the marked row.
        assertTrue(marked(row(list, 0)));
        assertEquals("English", name(row(list, 1)));
        assertEquals("español", name(row(list, 3)));
        assertFalse(marked(row(list, 3)));

        // Clicking a new row saves, applies and schedules the restart in one step, and moves the
        // mark from row 0 to row 3.
        row(list, 3).performClick();
        assertTrue(marked(row(list, 3)));
        assertFalse(marked(row(list, 0)));
        // es has no country part, so app_country_use is saved as an empty string, not left null.
        assertEquals("es", StorageHolder.mMMKV.getString("app_language_use", null));
        assertEquals("", StorageHolder.mMMKV.getString("app_country_use", null));
        assertEquals("es", LocalesManager.appUseLang);
        // The new language is applied to the open screen's configuration at once, before any
        // restart.
        assertEquals("es", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(restartPending());

        // Picking the row already chosen changes nothing and schedules nothing.
        dispatcherHandler().removeCallbacksAndMessages(null);
        // The queue was emptied just before, so any kind-3 task found afterwards would come from
        // this second click.
        row(list, 3).performClick();
        assertFalse(restartPending());

        // Going back to follow-system saves empty strings for both keys and restores the system
        // language in appUseLang.
        row(list, 0).performClick();
        assertEquals("", StorageHolder.mMMKV.getString("app_language_use", null));
        assertEquals("", StorageHolder.mMMKV.getString("app_country_use", null));
        assertEquals(LocalesManager.mSystemAppUseLang, LocalesManager.appUseLang);
        assertTrue(marked(row(list, 0)));
        assertTrue(restartPending());

        screen.findViewById(R.id.img_language_back).performClick();
        // The back button finishes the picker.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void chineseWithoutCountryIsSavedAsTaiwanAndSimplifiedAsChina() throws Exception {
        AppLanguageChangeActivity screen = Robolectric.buildActivity(AppLanguageChangeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_language);
        // LanguageApplyTask is run directly on the test thread, skipping the click path, with the
        // holder bound at position 1.
        AppLanguageChangeActivity.LanguageViewHolder holder = (AppLanguageChangeActivity.LanguageViewHolder) list.findViewHolderForAdapterPosition(1);

        // zh with no country is saved as language zh with country TW, so appUseLang becomes zh_TW.
        new LanguageApplyTask(null, screen, LocalesManager.parseLocaleInfo("zh"), holder).run();
        assertEquals("zh", StorageHolder.mMMKV.getString("app_language_use", null));
        assertEquals("TW", StorageHolder.mMMKV.getString("app_country_use", null));
        assertEquals("zh_TW", LocalesManager.appUseLang);

        // A Hans script gives CN even when the locale names TW, as the zh_Hans_TW case shows,
        // while a plain region such as HK is kept.
        new LanguageApplyTask(null, screen, LocalesManager.parseLocaleInfo("zh_Hans"), holder).run();
        assertEquals("CN", StorageHolder.mMMKV.getString("app_country_use", null));
        new LanguageApplyTask(null, screen, LocalesManager.parseLocaleInfo("zh_Hans_TW"), holder).run();
        assertEquals("CN", StorageHolder.mMMKV.getString("app_country_use", null));
        new LanguageApplyTask(null, screen, LocalesManager.parseLocaleInfo("zh_HK"), holder).run();
        assertEquals("HK", StorageHolder.mMMKV.getString("app_country_use", null));
    }

    @Test
    public void savedLanguageIsAppliedToEachNewActivity() {
        // The values are written before the activity is built, so its locale can only come from
        // storage when it is created.
        StorageHolder.mMMKV.putString("app_language_use", "ru");
        StorageHolder.mMMKV.putString("app_country_use", "RU");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The first configuration locale's toString joins language and country with an underscore,
        // giving ru_RU.
        assertEquals("ru_RU", about.getResources().getConfiguration().getLocales().get(0).toString());
    }
}
