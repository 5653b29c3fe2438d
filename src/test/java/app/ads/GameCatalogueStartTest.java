/*
 * Runs the home screen against a local GameServer that offers two more games. It checks that the
 * grid, the in-memory list and the database all end up with the built-ins plus the downloaded
 * games. It then starts the Application again with the server unreachable, to show the downloaded
 * entries come back from the database. The app.base.url system property points the app at the
 * server and is restored after the class.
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GameCatalogueStartTest {
    private static GameServer server;
    private static String savedBaseUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl() reports it.
        server = new GameServer(0)
                .addGame(GameTestSupport.entry(2001, "blocks", "Blocks", 4, 200), "blocks package".getBytes(StandardCharsets.UTF_8))
                .addGame(GameTestSupport.entry(2002, "mines", "Mines", 1, 50), "mines package".getBytes(StandardCharsets.UTF_8))
                .start();
        savedBaseUrl = System.getProperty("app.base.url");
        System.setProperty("app.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
        System.setProperty("app.base.url", savedBaseUrl);
    }

    @Before
    public void emptyCatalogue() {
        GameTestSupport.clearGames();
    }

    @Test
    public void startFillsGridFromAssetsAndServerAndSecondStartReadsTheDatabase() throws Exception {
        List<Long> expected = Arrays.asList(2001L, 1001L, 1002L, 2002L); // orderId 200, 100, 90, 50
        FragmentActivity activity = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        // Waits for both the fragment's list and the four database rows, since the downloads and
        // the inserts finish on other threads.
        await(() -> ids(home.games).equals(expected) && dbIds().size() == 4);

        assertEquals(expected, ids(GameInfoManager.games));
        assertEquals(expected, ids(home.games));
        assertEquals(4, home.adapter.getItemCount());
        // dbIds sorts ascending, so this list is in id order, not display order.
        assertEquals(Arrays.asList(1001L, 1002L, 2001L, 2002L), dbIds());

        // Second start with the server gone: the server's games can only come from the database.
        GameTestSupport.clearGames();
        // Port 1 has no listener, so the list request fails at once. clearGames above also
        // unregisters AdManager, so a second onCreate can register it again.
        System.setProperty("app.base.url", "http://127.0.0.1:1");
        // Runs start-up again on the same Application object, as a new process start would.
        RuntimeEnvironment.getApplication().onCreate();
        await(() -> ids(GameInfoManager.games).equals(expected));

        assertEquals(expected, ids(GameInfoManager.games));
    }
}
