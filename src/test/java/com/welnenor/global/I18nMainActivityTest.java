/*
 * Checks that the launcher intent resolves to I18nMainActivity, that the home grid shows one card
 * per loaded game with the matching English name, and that the first back press shows the exit
 * toast while the activity keeps running. awaitGames is public and static because other tests also
 * use it to let the application's start-up game load settle before they build an activity.
 */
package com.welnenor.global;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ads.GameTestSupport;
import app.ads.GameInfoManager;
import app.welnenor.global.R;
import com.welnenor.db.entity.GameEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class I18nMainActivityTest {

    @After
    public void leaveEventBus() {
        GameTestSupport.leaveEventBus();
    }

    /**
     * The Application's start loads the bundled games (assets/games/index.json: ids 1001, 1002) on
     * io threads; wait until they are in and the list has stopped changing.
     */
    public static void awaitGames() throws InterruptedException {
        // The list text can't be empty, since it is at least "[]", so at least two polls always
        // run before a match.
        String last = "";
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            String now = GameInfoManager.games.toString();
            // Returns once two polls 100 ms apart see the same list text and both bundled ids are
            // found; after 100 polls, about 10 s, it gives up silently.
            if (now.equals(last) && GameInfoManager.INSTANCE.findGameById(1001L) != null
                    && GameInfoManager.INSTANCE.findGameById(1002L) != null) {
                return;
            }
            last = now;
        }
    }

    @Test
    public void launcherOpensOnHomeGridOfTheLoadedGamesAndBackShowsExitToast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launcher intent must name I18nMainActivity; the same intent then
        // launches it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(I18nMainActivity.class.getName(), launch.getComponent().getClassName());
        awaitGames();

        Activity activity = Robolectric.buildActivity(I18nMainActivity.class, launch).setup().get();
        // Lets the posted layout and adapter work run before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> names = new ArrayList<>();
        for (GameEntity g : GameInfoManager.games) {
            names.add(g.getEnglishName());
        }
        // Names come from the shared game list, so the grid is judged against whatever loaded,
        // which must include both bundled games.
        assertTrue(names.containsAll(List.of("2048 Puzzle", "Classic Snake")));
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(names.size(), grid.getAdapter().getItemCount());
        // At least two cards must be laid out for the per-card check to cover more than one game.
        assertTrue(grid.getChildCount() >= 2);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            String shown = ((TextView) card.findViewById(R.id.englishName)).getText().toString();
            // Looks up by adapter position rather than child index, so the match holds whichever
            // item is laid out first.
            assertEquals(names.get(grid.getChildAdapterPosition(card)), shown);
        }

        activity.onBackPressed();
        // The toast uses a custom view, so its text is read from txt_message.
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message);
        assertEquals(activity.getString(R.string.title_exit_app), toastText.getText().toString());
        // The first back press only warns and leaves the activity running.
        assertTrue(!activity.isFinishing());
    }
}
