/*
 * Exercises the home screen hosted in I18nMainActivity. Each of the share, rate and settings
 * buttons must start its intent. The carousel's Timer thread must live exactly as long as the
 * activity. The game grid must refresh when the load counter in AdStateViewModel is bumped. The
 * shared game list and the timer threads outlive a single test, so tests measure against a
 * baseline or undo their additions.
 */
package com.welnenor.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.db.entity.GameEntity;
import com.welnenor.global.I18nMainActivity;
import com.welnenor.global.I18nMainActivityTest;
import com.welnenor.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.ads.GameTestSupport;
import app.ads.AdStateViewModel;
import app.ads.GameInfoManager;
import app.welnenor.global.R;
import json.GsonHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void leaveEventBus() {
        GameTestSupport.leaveEventBus();
    }

    @Test
    public void shareRateUsAndSettingsButtonsReachTheirActions() {
        I18nMainActivity activity = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.shareBt).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent, whose text must begin with the share
        // introduction string.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.label_share_introduce)));

        activity.findViewById(R.id.rateUsBt).performClick();
        // The rate intent is started from posted work, so the looper is idled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // A market uri for this package's own id.
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

        activity.findViewById(R.id.settings).performClick();
        // Settings opens by explicit component.
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** The live threads of java.util.Timer objects. */
    static long timerThreads() {
        // Matches the runtime class java.util.TimerThread instead of thread names, so renamed
        // Timer threads are still counted.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getClass().getName().equals("java.util.TimerThread")).count();
    }

    @Test
    public void theCarouselTimerEndsWithTheHomeView() throws InterruptedException {
        // A baseline is taken because timer threads from other code may already be running.
        long before = timerThreads();
        ActivityController<I18nMainActivity> controller = Robolectric.buildActivity(I18nMainActivity.class).setup();
        // Setup must start exactly one new Timer thread.
        assertEquals(before + 1, timerThreads());

        controller.pause().stop().destroy();
        // A cancelled Timer's thread exits on its own, so the count is polled up to 100 times at
        // 20 ms, about 2 s, before the final assert.
        for (int i = 0; i < 100 && timerThreads() > before; i++) {
            Thread.sleep(20);
        }
        assertEquals(before, timerThreads());
    }

    @Test
    public void gridFollowsGameListChangesTheAppPosts() throws InterruptedException {
        I18nMainActivityTest.awaitGames();
        I18nMainActivity activity = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Built through the app's own Gson, with id 99001, which is distinct from the bundled 1001
        // and 1002.
        GameEntity game = GsonHolder.getGson().fromJson("{\"gameId\":99001,\"gameCode\":\"later\",\"englishName\":\"Posted Later\","
                + "\"coverImage\":\"/c.png\",\"previewImage\":\"/p.png\",\"downloadUrl\":\"/later-1.cfn\",\"gameMd5\":\"00\","
                + "\"gameVerCode\":1,\"color\":\"#123456\",\"tagId\":0,\"orderId\":1}", GameEntity.class);
        try {
            GameInfoManager.INSTANCE.addOrUpdateGame(game, false);
            // Bumping the counter is the signal the grid follows; postValue delivers on the main
            // looper, hence the idle that follows.
            AdStateViewModel.gameListLoadCount.postValue(AdStateViewModel.gameListLoadCount.getValue() + 1);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(GameInfoManager.games.size(), grid.getAdapter().getItemCount());
            int last = GameInfoManager.games.indexOf(game);
            // The new game may sit below the visible rows, so the grid scrolls to it and lays out
            // again before its holder is looked up.
            grid.scrollToPosition(last);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(last);
            assertEquals("Posted Later", ((TextView) holder.itemView.findViewById(R.id.englishName)).getText().toString());
        } finally {
            // The game list is static, so the added game is removed even when an assert fails,
            // keeping it out of later tests.
            GameInfoManager.games.remove(game);
        }
    }
}
