/*
 * Checks what a tap on a home-grid card does against a local GameServer. A new game is downloaded,
 * checked, installed and launched, off Wi-Fi a confirm dialog comes first, and a package with a
 * wrong MD5 is refused. A second download is blocked while one runs, an installed game is upgraded
 * to the server's newer version, and an installed game is launched only once until the launch
 * timer ends. The server is started once per class and holds its catalogue until openHome has seen
 * the bundled games installed; only then is the catalogue released and the server's cards awaited.
 * Downloads and database writes run on other threads, so the tests poll with waitFor while idling
 * the main looper.
 */
package home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.core.SinglePlayerGameActivity;
import com.welnenor.core.SinglePlayerGameActivityLand;
import com.welnenor.db.AppDatabase;
import com.welnenor.db.entity.GameEntity;
import com.welnenor.global.I18nMainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;


import app.ads.GameFiles;
import app.ads.GameInfoManager;
import app.ads.GameTestSupport;
import app.gameserver.GameServer;
import app.welnenor.global.R;
import game.ExitGameTask;

/** Tapping a card on the home grid: install, upgrade or launch (issue 6). */
@RunWith(RobolectricTestRunner.class)
public class GameItemClickListenerTest {
    /**
     * Ids of the server's games: FRESH installs cleanly, BROKEN is advertised with a wrong MD5,
     * and OTHER is the card tapped while another download runs.
     */
    static final long FRESH = 3001;
    /**
     * These are the bytes the server sends for FRESH, and the installed file must match them byte
     * for byte.
     */
    static final byte[] FRESH_PKG = "t6 fresh game package, version 1".getBytes(StandardCharsets.UTF_8);
    static final long BROKEN = 3002;
    static final long OTHER = 3003;
    /** Bundled in assets at version 3 (installed at start-up); the server has version 4. */
    static final long PUZZLE = 1001;
    static final long SNAKE = 1002;
    /**
     * These are PUZZLE's version 4 bytes, compared with the file on disk after the upgrade.
     */
    static final byte[] PUZZLE_V4 = "puzzle2048 package, version 4".getBytes(StandardCharsets.UTF_8);

    /**
     * One server is shared by all tests and its hit counts add up across them, which is why each
     * test records a count before tapping.
     */
    static GameServer server;
    I18nMainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl then hands that port to the app
        // through the app.base.url property.
        server = new GameServer(0)
                .addGame(GameTestSupport.entry(FRESH, "t6fresh", "T6 Fresh", 1, 900), FRESH_PKG)
                .addGame(GameTestSupport.entry(BROKEN, "t6broken", "T6 Broken", 1, 800), "t6 broken package".getBytes(StandardCharsets.UTF_8))
                .addGame(GameTestSupport.entry(OTHER, "t6other", "T6 Other", 1, 700), "t6 other package".getBytes(StandardCharsets.UTF_8))
                .addGame(GameTestSupport.entry(PUZZLE, "puzzle2048", "2048 Puzzle", 4, 100), PUZZLE_V4)
                .start();
        // BROKEN is advertised with the MD5 of other bytes, so its downloaded package fails the
        // check.
        server.game(BROKEN).advertisedMd5 = GameServer.md5Hex("not the package".getBytes(StandardCharsets.UTF_8));
        // The catalogue is held back from the start so that openHome can let the bundled games
        // install first.
        server.holdCatalogue();
        System.setProperty("app.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void openHome() throws Exception {
        activity = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        // The bundled games are installed (and saved) before the catalogue answers, as on any
        // start after the first: the two saves of one game would race otherwise.
        waitFor(() -> installed(PUZZLE) && installed(SNAKE), "the bundled games installed");
        // The catalogue is released only now, which puts the server's save of PUZZLE after the
        // bundled one.
        server.releaseCatalogue();
        waitFor(() -> card("T6 Fresh") != null, "the server's game on the home grid");
    }

    /** One process runs every test's Application: undo what one start-up leaves in statics. */
    @After
    public void resetStatics() {
        GameTestSupport.leaveEventBus();
        // The catalogue is held again so that the next openHome repeats the same order.
        server.holdCatalogue();
        // Frees the single download slot; a download left in it would make the next test's first
        // tap show the busy toast.
        GameFiles.downloadingGameId = null;
        GameFiles.downloadTask = null;
        // Disposes of a pending launch subscription so that it cannot fire during the next test.
        if (ExitGameTask.launchDisposable != null) {
            ExitGameTask.launchDisposable.dispose();
        }
        ExitGameTask.gameContext = null;
        ExitGameTask.launching = false;
        // The game lists are static and filled by every start-up, so they are emptied between
        // tests.
        GameInfoManager.games.clear();
        GameInfoManager.installedGames.clear();
        GameInfoManager.recentGames.clear();
    }

    @Test
    public void tapOnWifiDownloadsChecksRecordsAndStartsTheGame() throws Exception {
        setWifi(true);
        // Counting hits before the tap lets the assertion below prove that exactly one download
        // request was made.
        int before = server.hits(server.game(FRESH).downloadPath());
        card("T6 Fresh").performClick();
        // The overlay shows at once (Ion reports progress on its own thread).
        assertEquals(View.VISIBLE, progressWrap(card("T6 Fresh")).getVisibility());

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still read it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, "the game activity");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SinglePlayerGameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("EXTRA_GAME_ENGINEMODEL_V1", started.getStringExtra("EXTRA_GAME_ENGINEMODEL"));
        // The launched game recorded in ExitGameTask must be the one whose card was tapped.
        assertEquals(FRESH, ExitGameTask.gameContext.game.getGameId());

        assertEquals(before + 1, server.hits(server.game(FRESH).downloadPath()));
        File installed = GameFiles.getGameFile("t6fresh.cfn");
        assertArrayEquals(FRESH_PKG, Files.readAllBytes(installed.toPath()));
        // After the install finishes, no _temp file is left beside the installed package.
        assertFalse(GameFiles.getGameFile("t6fresh.cfn_temp").exists());
        // The database row is written asynchronously, so the test polls until it holds a file
        // path.
        waitFor(() -> stored(FRESH) != null && stored(FRESH).getFilePath() != null, "the install in the database");
        GameEntity row = stored(FRESH);
        assertEquals(installed.getAbsolutePath(), row.getFilePath());
        assertNotNull(row.getInstallTime());
        assertTrue(installed(FRESH));
        // Once the install is done, the card's progress overlay is hidden again.
        assertEquals(View.GONE, progressWrap(card("T6 Fresh")).getVisibility());
    }

    @Test
    public void offWifiTheConfirmDialogComesFirst() throws Exception {
        setWifi(false);
        String path = server.game(FRESH).downloadPath();
        int before = server.hits(path);

        card("T6 Fresh").performClick();
        // The click shows the dialog at once, so the latest dialog can be read without waiting.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.message_game_install_not_wifi), text(dialog.findViewById(R.id.txt_message)));
        // The secondary button cancels, so the download counter must stay at its starting value.
        dialog.findViewById(R.id.btn_secondary).performClick();
        // Gives the dialog's dismissal about 300 ms of main-looper time, as six 50 ms sleeps each
        // followed by an idle.
        idleFor(300);
        assertFalse(dialog.isShowing());
        assertEquals("cancel downloads nothing", before, server.hits(path));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second tap reopens the dialog, and this time the primary button confirms, so the
        // download runs as it would on Wi-Fi.
        card("T6 Fresh").performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_primary).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, "the game activity");
        assertEquals(before + 1, server.hits(path));
        assertTrue(GameFiles.getGameFile("t6fresh.cfn").exists());
    }

    @Test
    public void aPackageWithAWrongMd5ShowsTheFailureToastAndInstallsNothing() throws Exception {
        setWifi(true);
        card("T6 Broken").performClick();

        waitFor(() -> ShadowToast.getLatestToast() != null, "the failure toast");
        // The failure string is formatted with the reason "file md5 invalid".
        assertEquals(activity.getString(R.string.message_game_install_failed, "file md5 invalid"), toastText());
        // One request shows that the package was fetched once and refused after the check, not
        // fetched again.
        assertEquals(1, server.hits(server.game(BROKEN).downloadPath()));
        assertFalse(GameFiles.getGameFile("t6broken.cfn").exists());
        assertFalse(GameFiles.getGameFile("t6broken.cfn_temp").exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, progressWrap(card("T6 Broken")).getVisibility());
        // The row exists from the catalogue but has no file path, because nothing was installed.
        assertNull(stored(BROKEN).getFilePath());
        assertFalse(installed(BROKEN));
        assertNull("the download slot is free again", GameFiles.downloadingGameId);
    }

    @Test
    public void aSecondTapDuringADownloadShowsTheBusyToast() throws Exception {
        setWifi(true);
        String path = server.game(FRESH).downloadPath();
        int before = server.hits(path);
        card("T6 Fresh").performClick();

        // A tap on another card while FRESH is still downloading shows the wait toast and starts
        // no overlay on that card.
        card("T6 Other").performClick();
        assertEquals(activity.getString(R.string.message_game_install_need_wait), toastText());
        assertEquals(View.GONE, progressWrap(card("T6 Other")).getVisibility());
        // A tap on the card that is already downloading gives a different toast, the installing
        // one.
        card("T6 Fresh").performClick();
        assertEquals(activity.getString(R.string.message_game_installing), toastText());

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, "the first download's game");
        assertEquals(before + 1, server.hits(path));
        // OTHER was never requested, so the busy toast did not hide a second download.
        assertEquals(0, server.hits(server.game(OTHER).downloadPath()));
    }

    @Test
    public void aTapOnAGameWithANewerVersionDownloadsTheUpgrade() throws Exception {
        // PUZZLE appears in recentGames once the catalogue has reported version 4 against the
        // bundled version 3.
        waitFor(() -> GameInfoManager.recentGames.stream().anyMatch(g -> g.getGameId() == PUZZLE), "the newer version listed");
        String path = server.game(PUZZLE).downloadPath();
        int before = server.hits(path);

        // Off Wi-Fi, cancel plays the version already installed.
        setWifi(false);
        card("2048 Puzzle").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_game_upgrade_not_wifi), text(dialog.findViewById(R.id.txt_message)));
        dialog.findViewById(R.id.btn_secondary).performClick();
        // Cancel launches the bundled file at version 3 without downloading anything.
        assertEquals(GameFiles.getGameFile("puzzle2048.cfn").getAbsolutePath(), ExitGameTask.gameContext.game.getFilePath());
        assertEquals(3, ExitGameTask.gameContext.game.getGameVerCode());
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(before, server.hits(path));
        // The launch guard stays set until its timer ends, and a tap before then would start
        // nothing.
        waitFor(() -> !ExitGameTask.launching, "the 2 s launch timer");

        setWifi(true);
        card("2048 Puzzle").performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, "the upgraded game");
        assertEquals(before + 1, server.hits(path));
        // The upgrade overwrote the same file name, puzzle2048.cfn, with the version 4 bytes.
        assertArrayEquals(PUZZLE_V4, Files.readAllBytes(GameFiles.getGameFile("puzzle2048.cfn").toPath()));
        // After the upgrade, the game is no longer in recentGames, the list that held the newer
        // version.
        assertFalse(GameInfoManager.recentGames.stream().anyMatch(g -> g.getGameId() == PUZZLE));
        waitFor(() -> stored(PUZZLE).getGameVerCode() == 4, "version 4 in the database");
    }

    @Test
    public void aTapOnAnInstalledGameLaunchesItOnceUntilTheTimerEnds() throws Exception {
        // Classic Snake is bundled (landscape), installed at start-up and not on the server.
        card("Classic Snake").performClick();

        // An installed game launches during the click itself, so no waiting is needed here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SinglePlayerGameActivityLand.class.getName(), started.getComponent().getClassName());
        assertEquals("EXTRA_GAME_ENGINEMODEL_V1", started.getStringExtra("EXTRA_GAME_ENGINEMODEL"));
        assertEquals(View.GONE, progressWrap(card("Classic Snake")).getVisibility());
        waitFor(() -> stored(SNAKE).getLastPlayTime() != null, "the play time in the database");

        card("Classic Snake").performClick();
        // While the first launch is pending, a second tap starts no activity.
        assertNull("no second launch while one is pending", shadowOf(activity).getNextStartedActivity());

        waitFor(() -> !ExitGameTask.launching, "the 2 s launch timer");
        card("Classic Snake").performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    // ---- helpers

    static boolean installed(long gameId) {
        // Checks only the in-memory list of installed games, not the database.
        return GameInfoManager.installedGames.stream().anyMatch(g -> g.getGameId() == gameId);
    }

    /**
     * Returns the row for gameId, read with subscribeOn on an io thread while the calling thread
     * waits in blockingGet.
     */
    static GameEntity stored(long gameId) {
        // Room refuses the main thread.
        return AppDatabase.instance.getGameDao().findById(gameId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String toastText() {
        // The app's toasts use their own view, so the text is read from txt_message inside it.
        return text(ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message));
    }

    /**
     * Sleeps in 50 ms steps and idles the main looper after each one, so 300 gives six steps.
     */
    static void idleFor(long millis) throws InterruptedException {
        for (long i = 0; i < millis; i += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static View progressWrap(View card) {
        return card.findViewById(R.id.progressBarWrap);
    }

    /**
     * Gives the active network a single transport, either Wi-Fi or cellular, and the tap then
     * either downloads at once or asks first.
     */
    static void setWifi(boolean wifi) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(wifi ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    View card(String name) {
        return card(activity, name);
    }

    /**
     * Searches only the RecyclerView's attached children, so a card scrolled out of view returns
     * null; the first child whose englishName text equals name is returned.
     */
    static View card(Activity activity, String name) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            TextView title = child.findViewById(R.id.englishName);
            if (title != null && name.contentEquals(title.getText())) {
                return child;
            }
        }
        return null;
    }

    /** Ion and the app's io work run on their own threads: poll, idling the main looper. */
    static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        // Polls up to 600 times at 50 ms, about 30 s; the final assertion checks once more, so a
        // timeout names what it was waiting for.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
