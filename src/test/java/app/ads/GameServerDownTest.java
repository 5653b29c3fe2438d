/*
 * Starts the home screen while app.base.url points at a port nobody listens on. It checks that the
 * built-in games survive in memory, in the fragment and in the database. A default
 * uncaught-exception handler collects crashes from any thread so that they fail the assertions
 * instead of ending the run. Failures are counted from the log lines GameInfoManager writes. The
 * second test repeats the request against a live server under a prefix it doesn't serve.
 */
package app.ads;

import static app.ads.GameTestSupport.await;
import static app.ads.GameTestSupport.dbIds;
import static app.ads.GameTestSupport.ids;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import app.gameserver.GameServer;
import app.welnenor.global.R;

import com.welnenor.global.I18nMainActivity;
import com.welnenor.ui.home.HomeFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Without the server's list the built-in games stay in the grid and nothing crashes. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GameServerDownTest {
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    private static Thread.UncaughtExceptionHandler savedHandler;
    private static String savedBaseUrl;
    private HomeFragment home;

    @BeforeClass
    public static void recordCrashes() {
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Records exceptions instead of crashing. restore() puts the previous handler back for
        // later classes.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        savedBaseUrl = System.getProperty("app.base.url");
        System.setProperty("app.base.url", "http://127.0.0.1:1"); // nothing listens there
    }

    @AfterClass
    public static void restore() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        System.setProperty("app.base.url", savedBaseUrl);
    }

    /**
     * ShadowLog keeps the logs of the whole test, so the count rises by one per failed list
     * request.
     */
    private static long netFailures() {
        return ShadowLog.getLogsForTag("GameInfoManager").stream()
                .filter(l -> l.msg.contains("loadGameListFromNet failed")).count();
    }

    @Before
    public void startWithServerDown() throws Exception {
        GameTestSupport.clearGames();
        crashes.clear();
        FragmentActivity activity = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        // Exactly one failure means the start-up request has been tried and has failed before any
        // assertion runs.
        await(() -> netFailures() == 1 && home.games.size() == 2 && dbIds().size() == 2);
    }

    private void assertBuiltInGamesStay() {
        assertEquals(Arrays.asList(1001L, 1002L), ids(GameInfoManager.games));
        assertEquals(Arrays.asList(1001L, 1002L), ids(home.games));
        assertEquals(Arrays.asList(1001L, 1002L), dbIds());
        // Any uncaught exception on any thread shows up in this list.
        assertEquals(Arrays.asList(), crashes);
    }

    @Test
    public void refusedConnectionKeepsTheBuiltInGames() {
        assertEquals(1, netFailures());
        assertBuiltInGamesStay();
    }

    @Test
    public void serverAnsweringWithAnErrorKeepsTheList() throws Exception {
        try (GameServer server = new GameServer(0).start()) {
            // A server holding no games, asked under a prefix it doesn't serve, answers the
            // request with an error instead of refusing the connection.
            System.setProperty("app.base.url", server.baseUrl() + "/gone");
            // Starts a second list request by hand, and the failure count then rises to 2.
            GameInfoManager.INSTANCE.subscribeGames();
            await(() -> netFailures() == 2);
            // One hit shows the request reached the server exactly once.
            assertEquals(1, server.hits("/gone/app/games/index.json"));
        } finally {
            // Puts the dead port back even when an assertion above fails, so no later test is sent
            // to the closed server.
            System.setProperty("app.base.url", "http://127.0.0.1:1");
        }
        assertBuiltInGamesStay();
    }
}
