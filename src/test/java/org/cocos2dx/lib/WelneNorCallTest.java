/*
 * Opens a game screen for a test game and calls into the app through Cocos2dxLuaJavaBridge as the
 * engine does. It checks key-value saves and their save file, per-game and per-user separation,
 * leaderboard scores, the exit flow, trusted time from a local NTP responder, platform answers,
 * mute and menu settings, error reports, pop ads and game end. Rx computation timers run on a
 * TestScheduler, so the exit timer and the periodic flush move only when a test advances it. Every
 * game screen opened is kept in controllers and torn down in @After. The NTP responder and its
 * system properties live for the whole class, and the earlier values are restored afterwards.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ads.GameTestSupport;
import app.ads.ConfigSettings;
import app.ads.GameInfoManager;
import app.ads.LocalesManager;
import app.storage.StorageHolder;
import app.util.GameDataStore;
import app.welnenor.common.AppApplication;
import app.welnenor.game.GameActivity;
import app.welnenor.global.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.games.PlayGames;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welnenor.core.SinglePlayerGameActivity;
import com.welnenor.db.entity.GameEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import time.NtpTimeManager;
import user.UserProfileHolder;

/**
 * The game's calls into the app, made the way the engine makes them (Cocos2dxLuaJavaBridge reaches
 * WelneNorCall's private entry points), with a game screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class WelneNorCallTest {
    /** What the local NTP responder adds to this machine's clock. */
    static final long NTP_AHEAD_MS = TimeUnit.HOURS.toMillis(1);
    static DatagramSocket ntpServer;
    static String savedNtpHost;
    static String savedNtpPort;

    /**
     * A fresh scheduler per test, whose virtual time moves only through advanceTimeBy.
     */
    final TestScheduler computation = new TestScheduler();
    /**
     * Collects every game screen opened, so that close can destroy the ones a test left running.
     */
    final List<ActivityController<?>> controllers = new ArrayList<>();

    /** A tiny SNTP server on 127.0.0.1: answers each request with this clock plus NTP_AHEAD_MS. */
    @BeforeClass
    public static void startNtp() throws Exception {
        // Port 0 picks a free port, and only the loopback address is bound.
        ntpServer = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            // One 48-byte buffer, the SNTP packet size, holds the request and is then overwritten
            // in place as the reply.
            byte[] buf = new byte[48];
            while (!ntpServer.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    ntpServer.receive(packet);
                    long ms = System.currentTimeMillis() + NTP_AHEAD_MS;
                    // Shifts Unix epoch seconds to NTP's epoch, which counts from 1900.
                    long seconds = ms / 1000 + 2208988800L;
                    // The sub-second part as a 32-bit binary fraction: 500 ms gives 500 × 2^32 /
                    // 1000 = 0x80000000.
                    long fraction = (ms % 1000) * 0x100000000L / 1000;
                    buf[0] = 0x1C; // version 3, mode 4 (server)
                    // Writes both values big-endian into bytes 40 to 47, the transmit timestamp,
                    // using shifts of 24, 16, 8 and 0 to take each byte.
                    for (int i = 0; i < 4; i++) {
                        buf[40 + i] = (byte) (seconds >>> (24 - 8 * i));
                        buf[44 + i] = (byte) (fraction >>> (24 - 8 * i));
                    }
                    ntpServer.send(new DatagramPacket(buf, 48, packet.getSocketAddress()));
                } catch (Exception e) {
                    // Closing the socket in stopNtp makes receive throw, which ends the thread.
                    return;
                }
            }
        }, "test-ntp");
        // As a daemon, the thread cannot keep the JVM running after the tests end.
        thread.setDaemon(true);
        thread.start();
        savedNtpHost = System.getProperty("app.ntp.host");
        savedNtpPort = System.getProperty("app.ntp.port");
        // The app is expected to read its NTP host and port from these properties, so time queries
        // reach the local responder.
        System.setProperty("app.ntp.host", "127.0.0.1");
        System.setProperty("app.ntp.port", String.valueOf(ntpServer.getLocalPort()));
    }

    @AfterClass
    public static void stopNtp() {
        ntpServer.close();
        restore("app.ntp.host", savedNtpHost);
        restore("app.ntp.port", savedNtpPort);
    }

    static void restore(String key, String value) {
        // System.setProperty rejects a null value, so a property that was unset before is cleared
        // instead.
        if (value == null) System.clearProperty(key);
        else System.setProperty(key, value);
    }

    @Before
    public void timers() {
        // Rx timers (the exit timer, the key-value flush) run on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> computation);
        // Clears calls the app made into the game in an earlier test, so that lookups by index see
        // only this test's calls.
        Cocos2dxLuaJavaBridge.calls.clear();
    }

    @After
    public void close() {
        for (ActivityController<?> c : controllers) {
            // Screens that a test has already destroyed are skipped.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // Runs teardown work posted by the destroys while the test scheduler is still in place.
        idle();
        // Passing null puts back RxJava's default computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // Each test creates the Application again, which registers the AdManager object again.
        GameTestSupport.leaveEventBus();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 s, and never fails by itself, so callers check the
     * condition afterwards.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        idle();
    }

    /** A game of our own whose file exists, launched the way a game card launches it. */
    ActivityController<SinglePlayerGameActivity> openGame(long gameId, String leaderBoardsId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app's start sets the app language on an io thread; a game is opened after it
        await(() -> LocalesManager.appUseLang != null);
        // The file only has to exist at the game's path; its contents are not a real game.
        File file = new File(app.getFilesDir(), "games/test" + gameId + ".cfn");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("test game".getBytes("UTF-8"));
        }
        // The entity points at the test file and carries the given leaderboard id; its English
        // name, "Test " plus the id, shows up in the error report test.
        GameEntity game = new GameEntity(gameId, "test" + gameId, "test" + gameId + ".cfn", "Test " + gameId,
                "", "", 0, "", 9, "00", 1, 0, 1, file.getAbsolutePath(), null, null, 0, "#000000", 1, 1,
                leaderBoardsId);
        GameInfoManager.INSTANCE.addOrUpdateGame(game, true);
        // A plain host activity launches the game as a card would, and the intent it starts then
        // opens the game screen.
        Activity from = Robolectric.buildActivity(Activity.class).create().get();
        GameInfoManager.INSTANCE.launchGame(from, game);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<SinglePlayerGameActivity> controller =
                Robolectric.buildActivity(SinglePlayerGameActivity.class, intent).setup();
        controllers.add(controller);
        // The game counts as running only once the screen's start-up finishes, so the test waits
        // for it.
        await(WelneNorCall::isGameRunning);
        assertTrue("game running", WelneNorCall.isGameRunning());
        return controller;
    }

    static void save(String key, String value) throws Exception {
        // The engine passes a JSON object holding the key and the value.
        JSONObject json = new JSONObject().put("key", key).put("value", value);
        Cocos2dxLuaJavaBridge.gameCallApp("saveKVDataToDb", 0, json.toString());
    }

    static String get(String key) {
        return Cocos2dxLuaJavaBridge.gameCallAppSync("getKVDataFromDb", key);
    }

    /**
     * Recreating stops the running game and starts it again; the tests that follow it find the
     * save file written in between.
     */
    static ActivityController<SinglePlayerGameActivity> recreate(ActivityController<SinglePlayerGameActivity> c) throws Exception {
        c.recreate();
        idle();
        await(WelneNorCall::isGameRunning);
        return c;
    }

    @Test
    public void kvSaveThenGetAndBackFromTheSaveFileAfterRecreate() throws Exception {
        ActivityController<SinglePlayerGameActivity> c = openGame(3001, "");
        // A non-ASCII value checks that the text survives being stored and read back.
        save("best", "128 ✓");
        assertEquals("128 ✓", get("best"));

        recreate(c);
        File live = new File(GameDataStore.buildFilePath(0, 3001, ""));
        assertTrue("save file written", live.isFile());
        assertEquals("128 ✓", get("best"));
    }

    @Test
    public void periodicFlushWritesTheSaveFileWhileTheGamePlays() throws Exception {
        openGame(3002, "");
        save("level", "7");
        // The save stays in memory and is not yet in the file until a flush.
        assertFalse(GameDataStore.loadGameData(0, 3002).containsKey("level"));

        // Ten virtual seconds on the TestScheduler trigger the periodic flush.
        computation.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals("7", new String(GameDataStore.loadGameData(0, 3002).get("level"), "UTF-8"));
    }

    @Test
    public void multiGetReturnsEveryAskedKey() throws Exception {
        openGame(3003, "");
        save("a", "1");
        save("b", "two");
        // Asks for two saved keys and one that was never saved; the missing key answers an empty
        // string, and the result holds exactly the three keys asked for.
        JSONObject got = new JSONObject(Cocos2dxLuaJavaBridge.gameCallAppSync("multGetKVDataFromDb", "[\"a\",\"b\",\"none\"]"));
        assertEquals("1", got.getString("a"));
        assertEquals("two", got.getString("b"));
        assertEquals("", got.getString("none"));
        assertEquals(3, got.length());
    }

    @Test
    public void keysOfOneGameDoNotReachAnother() throws Exception {
        ActivityController<SinglePlayerGameActivity> first = openGame(3004, "");
        save("coins", "50");
        // Destroying the first screen ends that game before the second one opens.
        first.pause().stop().destroy();
        idle();

        openGame(3005, "");
        // A key saved by game 3004 reads as empty in game 3005.
        assertEquals("", get("coins"));
    }

    @Test
    public void tamperedSaveFileIsRefusedAndTheBackupIsUsed() throws Exception {
        ActivityController<SinglePlayerGameActivity> c = openGame(3006, "");
        save("stage", "old");
        // The recreate writes "old" to the save file; the later destroy writes "new", and "old"
        // becomes the backup.
        recreate(c);
        save("stage", "new");
        c.pause().stop().destroy();
        idle();

        // the live file holds "new", its backup "old"; one byte of the live payload changes
        File live = new File(GameDataStore.buildFilePath(0, 3006, ""));
        // Flips the low bit of the last byte, inside the live payload, so the file fails its check
        // when the game opens again.
        try (RandomAccessFile raf = new RandomAccessFile(live, "rw")) {
            raf.seek(raf.length() - 1);
            int b = raf.read();
            raf.seek(raf.length() - 1);
            raf.write(b ^ 0x01);
        }
        openGame(3006, "");
        // The game reads the backup's value instead of refusing all data.
        assertEquals("old", get("stage"));
    }

    @Test
    public void aSaveThatFailsToWriteKeepsTheLastGoodSaveFile() throws Exception {
        ActivityController<SinglePlayerGameActivity> c = openGame(3017, "");
        save("stage", "good");
        recreate(c);
        File live = new File(GameDataStore.buildFilePath(0, 3017, ""));
        // Keeps the save file's exact bytes from before the failing write.
        byte[] good = Files.readAllBytes(live.toPath());

        // the disk is full: every write to the temp file fails
        Files.createSymbolicLink(new File(GameDataStore.buildFilePath(0, 3017, "_temp")).toPath(), new File("/dev/full").toPath());
        save("stage", "lost");
        // The destroy triggers the save that fails.
        c.pause().stop().destroy();
        idle();
        // The failed temp file must not have been moved over the live save file.
        assertFalse("the failed write replaced the save file", Files.isSymbolicLink(live.toPath()));
        assertArrayEquals(good, Files.readAllBytes(live.toPath()));
    }

    @Test
    public void anotherUserMidGameGetsTheirOwnKeysAndTheFirstUsersAreKept() throws Exception {
        openGame(3018, "");
        save("coins", "50");
        // Switching the uid mid-game gives the new user an empty key space.
        UserProfileHolder.userBaseBuilder.setUid(5L);
        try {
            assertEquals("", get("coins"));
            save("coins", "9");
        } finally {
            // Restored even if an assertion fails, because the holder is static and shared with
            // every later test.
            UserProfileHolder.userBaseBuilder.setUid(0L);
        }
        // Back under uid 0, the first user's value is still there, not the 9 saved under uid 5.
        assertEquals("50", get("coins"));
    }

    @Test
    public void scoreGoesToTheLeaderboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signs in first, so that the score submission reaches the leaderboard client.
        PlayGames.getGamesSignInClient(app).signIn();
        openGame(3007, "lb_3007");
        Cocos2dxLuaJavaBridge.gameCallApp("saveUserScore", 0, "{\"score\":4321}");
        await(() -> PlayGames.getLeaderboardsClient(app).getSubmittedScore("lb_3007") != null);
        assertEquals(Long.valueOf(4321), PlayGames.getLeaderboardsClient(app).getSubmittedScore("lb_3007"));
    }

    @Test
    public void exitRequestAfterAResultFinishesTheGame() throws Exception {
        GameActivity activity = openGame(3008, "").get();
        // A result is set before the exit request, so no confirm dialog is shown.
        Cocos2dxLuaJavaBridge.gameCallApp("setGameResultData", 0, "{\"score\":10}");
        Cocos2dxLuaJavaBridge.gameCallApp("requestGameExit", 0, "{}");
        idle();
        // The app answers by calling notifyGameExit back into the game, the last call recorded;
        // the screen stays open until the timer ends.
        assertEquals("notifyGameExit", Cocos2dxLuaJavaBridge.calls.get(Cocos2dxLuaJavaBridge.calls.size() - 1).function);
        assertFalse(activity.isFinishing());

        // Three virtual seconds let the exit timer fire.
        computation.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitRequestWithoutAResultAsksFirst() throws Exception {
        GameActivity activity = openGame(3009, "").get();
        Cocos2dxLuaJavaBridge.gameCallApp("requestGameExit", 0, "{}");
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Confirming the dialog starts the same exit timer.
        dialog.findViewById(R.id.btn_ok).performClick();
        computation.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trustedTimeComesFromTheNtpServer() throws Exception {
        openGame(3010, "");
        // Waits until the shared NTP time source has synced with the local responder.
        await(NtpTimeManager.ntpTime::hasSynced);
        long answer = Long.parseLong(Cocos2dxLuaJavaBridge.gameCallAppSync("getTrustedTime", "{}"));
        // The server's clock (an hour ahead of this one), not the local clock. The sync may date
        // from an earlier test of this run, and Robolectric's elapsed clock does not follow the
        // wall clock between tests, so the answer may lag the server by that much.
        long ahead = answer - System.currentTimeMillis();
        // The answer must be between half an hour and one hour plus 5 s ahead of this machine's
        // clock.
        assertTrue("trusted time ahead by " + ahead, ahead > NTP_AHEAD_MS / 2 && ahead < NTP_AHEAD_MS + 5000);
    }

    @Test
    public void syncCallsAnswerPlatformFactsAndTheSharedSavePath() throws Exception {
        openGame(3011, "");
        assertEquals("1", Cocos2dxLuaJavaBridge.gameCallAppSync("isOfficial", "{}"));
        assertEquals("[\"game_res/\"]", Cocos2dxLuaJavaBridge.gameCallAppSync("getAppResSearchPathSync", "{}"));
        String path = Cocos2dxLuaJavaBridge.gameCallAppSync("getSharedFileSavePath", "{}");
        // The shared path is the game's id folder under filesDir/game, given with a trailing
        // separator; the directory is created on request.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "game/3011");
        assertEquals(dir.getAbsolutePath() + File.separator, path);
        assertTrue(dir.isDirectory());
        // An unknown call name gets an empty string as its answer.
        assertEquals("", Cocos2dxLuaJavaBridge.gameCallAppSync("noSuchCall", "{}"));
    }

    @Test
    public void gameEventsSetMuteAndMenuButtons() throws Exception {
        GameActivity activity = openGame(3012, "").get();
        Cocos2dxLuaJavaBridge.gameCallApp("muteVolume", 0, "{\"mute\":1}");
        Cocos2dxLuaJavaBridge.gameCallApp("setIsSupportGameRestart", 0, "{\"isSupportGameRestart\":true}");
        Cocos2dxLuaJavaBridge.gameCallApp("setIsSupportHelpMenu", 0, "{\"isSupportHelpMenu\":false}");
        idle();
        // Mute is stored both in Cocos2dxHelper and in the key-value store, where it outlives the
        // game screen.
        assertTrue(Cocos2dxHelper.muted);
        assertTrue(StorageHolder.mMMKV.getBoolean("global_game_bgm_mute", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reStart).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.help).getVisibility());

        Cocos2dxLuaJavaBridge.gameCallApp("muteVolume", 0, "{\"mute\":0}");
        // The unmute is checked without idling, so muteVolume takes effect during the call itself.
        assertFalse(Cocos2dxHelper.muted);
        assertFalse(StorageHolder.mMMKV.getBoolean("global_game_bgm_mute", true));
    }

    @Test
    public void gameErrorsGoToCrashlyticsWithTheScriptFrames() throws Exception {
        openGame(3013, "");
        List<Throwable> recorded = FirebaseCrashlytics.getInstance().recordedExceptions;
        int before = recorded.size();
        // Of this traceback, only main.lua:3 and util.lua:9 become stack frames, and the first one
        // carries the game's name as a prefix.
        Cocos2dxLuaJavaBridge.gameCallApp("notifyException", 0,
                new JSONObject().put("message", "boom").put("traceback", "stack traceback:\n[C]: in ?\nmain.lua:3\nutil.lua:9").toString());
        // A native crash reported through the bridge is recorded as a second exception.
        Cocos2dxLuaJavaBridge.notifyNativeException("crash", "head\nhead2\nnative.cpp:1");
        assertEquals(before + 2, recorded.size());

        Throwable script = recorded.get(before);
        assertEquals("boom", script.getMessage());
        assertEquals(2, script.getStackTrace().length);
        assertEquals("game Test 3013: main.lua:3", script.getStackTrace()[0].getMethodName());
        assertEquals("util.lua:9", script.getStackTrace()[1].getMethodName());
        assertEquals("game Test 3013: native.cpp:1", recorded.get(before + 1).getStackTrace()[0].getMethodName());
    }

    @Test
    public void afterTheGameEndsItsCallsAreNotAnswered() throws Exception {
        ActivityController<SinglePlayerGameActivity> c = openGame(3014, "");
        save("k", "v");
        c.pause().stop().destroy();
        idle();
        // Destroying the screen ends the game, and with it the bridge's answers.
        assertFalse(WelneNorCall.isGameRunning());
        // Even a key saved earlier in this game now reads as empty.
        assertEquals("", get("k"));
    }

    @Test
    public void playerDiedShowsThePopAdAtMostOncePerInterval() throws Exception {
        GameActivity activity = openGame(3015, "").get();
        // the remote config's defaults are applied in the background at start
        await(() -> ((AppApplication) RuntimeEnvironment.getApplication()).mRemoteConfig.getInt(ConfigSettings.diedShowPopAdMinIntervalKey) != 0);
        // The screen loads an interstitial ad up front, ready for a player death.
        InterstitialAd ad = activity.getInterstitialAd();
        assertNotNull(ad);
        Cocos2dxLuaJavaBridge.gameCallApp("playerDied", 0, "{}");
        idle();
        assertFalse("not within 30 s of the screen's start", ad.isShown());

        // as if the screen (and its last pop ad) dated from 31 s ago
        activity.setLastShowPopAdTime(activity.getLastShowPopAdTime() - 31000L);
        Cocos2dxLuaJavaBridge.gameCallApp("playerDied", 0, "{}");
        idle();
        // With the last pop ad 31 s in the past, the interval has passed and the ad shows.
        assertTrue(ad.isShown());
        assertNotNull(activity.getInterstitialAd());
        // Showing the ad replaces it with a new one for the next death.
        assertNotSame(ad, activity.getInterstitialAd());
    }

    @Test
    public void gameFinishedReleasesTheGameAndKeepsItsData() throws Exception {
        GameActivity activity = openGame(3016, "").get();
        save("done", "yes");
        // finishCode 0 ends the game, and the screen finishes.
        Cocos2dxLuaJavaBridge.gameCallApp("gameFinish", 0, "{\"finishCode\":0}");
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(WelneNorCall.isGameRunning());
        // Data saved before gameFinish is on disk afterwards, read back here for uid 0 and game
        // 3016.
        assertEquals("yes", new String(GameDataStore.loadGameData(0, 3016).get("done"), "UTF-8"));
    }
}
