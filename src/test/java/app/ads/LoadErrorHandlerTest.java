/*
 * Starts a local GameServer with one game and points app.base.url at it for the whole class, then
 * restores the old value afterwards. The test first waits for the start-up load, which gives the
 * server's game 2001 and the built-in 1001 and 1002 after one index fetch. It then empties the
 * list and hands a SQLiteException to LoadErrorHandler.primaryInstance on the io scheduler. The
 * handler is expected to show exactly one toast and rebuild the same list, with a second index
 * fetch. The server and the saved property are static and shared by every test in the class.
 */
package app.ads;

import static app.ads.GameTestSupport.await;
import static app.ads.GameTestSupport.ids;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteException;
import android.widget.TextView;

import app.gameserver.GameServer;
import app.welnenor.global.R;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** A failed database read shows a toast, then the built-in games and the server's list still load. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LoadErrorHandlerTest {
    private static GameServer server;
    private static String savedBaseUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 leaves the choice of port to the server, so the URL can only be read from
        // baseUrl() after start() has run.
        server = new GameServer(0)
                .addGame(GameTestSupport.entry(2001, "blocks", "Blocks", 4, 200), "blocks package".getBytes(StandardCharsets.UTF_8))
                .start();
        savedBaseUrl = System.getProperty("app.base.url");
        System.setProperty("app.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
        System.setProperty("app.base.url", savedBaseUrl);
    }

    @Test
    public void databaseErrorShowsToastThenAssetsAndServerStillLoad() throws Exception {
        // List equality checks order as well as content: the server's game must come before the
        // built-in ones.
        List<Long> expected = Arrays.asList(2001L, 1001L, 1002L);
        GameTestSupport.clearGames();
        Application app = RuntimeEnvironment.getApplication();
        // This await covers the start-up load, so the index hit count is 1 before the error is
        // injected. Clearing right after means the later list can only come from the reload.
        await(() -> ids(GameInfoManager.games).equals(expected) && server.hits("/app/games/index.json") == 1);
        GameTestSupport.clearGames();

        // The database read's error consumer runs on the io thread, as at start-up.
        Schedulers.io().scheduleDirect(() -> LoadErrorHandler.primaryInstance.accept(new SQLiteException("disk I/O error")));
        // All three conditions are polled together because the toast, the list and the second
        // fetch may finish in any order. A hit count of 2 shows the server list was fetched again,
        // not kept from before.
        await(() -> ShadowToast.shownToastCount() == 1 && ids(GameInfoManager.games).equals(expected)
                && server.hits("/app/games/index.json") == 2);

        assertEquals(1, ShadowToast.shownToastCount());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message);
        assertEquals(app.getString(R.string.message_game_list_load_failed), message.getText().toString());
        assertEquals(expected, ids(GameInfoManager.games));
        assertEquals(2, server.hits("/app/games/index.json"));
    }
}
