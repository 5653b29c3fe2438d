/*
 * Checks how GameInfoManager.installGame treats built-in game packages, judged against their
 * expected MD5. Each test starts from empty static lists and lets the lazily created Application
 * run its start-up. It then waits until memory and the database both hold the two built-ins before
 * touching the installed copy under filesDir.
 */
package app.ads;

import static app.ads.GameTestSupport.await;
import static app.ads.GameTestSupport.dbIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.gameserver.GameServer;

import com.welnenor.db.entity.GameEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** Built-in packages (assets/games) are copied to filesDir/games and kept only if their MD5 matches. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BuiltInGameInstallTest {
    private File installed;

    @Before
    public void startAppWithBuiltInGames() throws Exception {
        GameTestSupport.clearGames();
        // With lazy loading, the Application is created on this first access, which starts loading
        // the built-ins.
        Application app = RuntimeEnvironment.getApplication();
        await(() -> GameInfoManager.games.size() == 2 && dbIds().size() == 2);
        assertEquals(Arrays.asList(1001L, 1002L), dbIds());
        installed = new File(app.getFilesDir(), "games/puzzle2048.cfn");
    }

    private static GameEntity builtIn2048(long id, String md5) {
        // Version 3 and the md5 are the only fields set beyond the defaults of
        // GameTestSupport.game.
        GameEntity g = GameTestSupport.game(id, "puzzle2048", 100, null);
        g.setGameVerCode(3);
        g.setGameMd5(md5);
        return g;
    }

    @Test
    public void packageWhoseMd5DiffersFromTheIndexIsNotInstalled() throws Exception {
        GameEntity g = builtIn2048(9001, "00000000000000000000000000000000");

        assertFalse(GameInfoManager.INSTANCE.installGame(g));

        assertNull(g.getInstallTime());
        assertFalse(GameInfoManager.installedGames.contains(g));
        // Gives any background database write time to land, so the unchanged id list shows that no
        // row was added for 9001.
        Thread.sleep(500);
        assertEquals(Arrays.asList(1001L, 1002L), dbIds());
    }

    @Test
    public void tamperedInstalledCopyIsCopiedAgainFromAssets() throws Exception {
        // Overwrites the installed file so its digest no longer matches. installGame must notice
        // and copy the asset again, and the file's md5 afterwards confirms it.
        Files.write(installed.toPath(), "tampered".getBytes(StandardCharsets.UTF_8));

        assertTrue(GameInfoManager.INSTANCE.installGame(builtIn2048(1001, "e812721ac8bbb0524b17ea965ce48ea1")));

        assertEquals("e812721ac8bbb0524b17ea965ce48ea1", GameServer.md5Hex(Files.readAllBytes(installed.toPath())));
    }
}
