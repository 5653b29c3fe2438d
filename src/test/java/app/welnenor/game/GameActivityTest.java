/*
 * Launches built-in games through GameInfoManager from I18nMainActivity, as the app does. It
 * builds SinglePlayerGameActivity or its landscape variant from the intent that was started. Each
 * test waits for getGameLoaded, then checks the engine view, banner, quit and restart dialogs,
 * mute, help, leaderboard, volume, the background time limit and the rating card. Traffic to the
 * game is read from Cocos2dxLuaJavaBridge.calls, which is cleared before each test, and traffic
 * from it is simulated with gameCallApp. Analytics come from FirebaseAnalytics events and reported
 * errors from FirebaseCrashlytics recordedExceptions. Every controller is recorded so close() can
 * tear down what is left and reset static game state for the next Application.
 */
package app.welnenor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welnenor.core.SinglePlayerGameActivity;
import com.welnenor.core.SinglePlayerGameActivityLand;
import com.welnenor.db.entity.GameEntity;
import com.welnenor.global.I18nMainActivity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.GameTestSupport;
import app.ads.GameInfoManager;
import app.ads.LocalesManager;
import app.leaderboard.signin.GoogleLeaderboardManager;
import app.review.LaunchReviewCallbackTest;
import app.storage.StorageHolder;
import app.util.VolumePopupManager;
import app.welnenor.common.AppApplication;
import app.welnenor.global.R;
import game.ExitGameTask;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Holds the main screen and every game screen, so close() can take those still alive through
     * pause, stop and destroy.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Activity main;
    /**
     * The latest game screen's controller, kept so a test can drive its lifecycle directly.
     */
    private ActivityController<? extends GameActivity> game;

    @Before
    public void reset() {
        // The call log is static, so without clearing it luaCalls() would also see earlier tests'
        // calls.
        Cocos2dxLuaJavaBridge.calls.clear();
    }

    @After
    public void close() {
        for (ActivityController<?> c : controllers) {
            // Only activities not yet destroyed are torn down.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // The next test starts the app afresh (its Application is created before @Before): the
        // process-wide state of this one goes, and the AdManager object is registered again.
        GameTestSupport.clearGames();
        LocalesManager.appUseLang = null;
        // ExitGameTask keeps its game context and launching flag in static fields. Resetting them
        // stops one test's launch from looking unfinished in the next.
        ExitGameTask.gameContext = null;
        ExitGameTask.launching = false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1200 rounds with 25 ms sleeps, about 30 s, idling the main looper each round and
        // once more at the end. It does not fail on its own, so callers assert afterwards.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        idle();
    }

    /** A built-in game once the app's start has installed it under filesDir/games (and set its language). */
    static GameEntity installedGame(long id) throws InterruptedException {
        await(() -> {
            // A game counts as installed only once the language is set and its file exists on
            // disk; a database entry alone is not enough.
            if (LocalesManager.appUseLang == null) return false;
            GameEntity g = GameInfoManager.INSTANCE.findGameById(id);
            return g != null && g.getFilePath() != null && new File(g.getFilePath()).isFile();
        });
        GameEntity game = GameInfoManager.INSTANCE.findGameById(id);
        assertNotNull("game " + id + " installed", game);
        return game;
    }

    /** Launches the game from the launcher activity, the app's way, and brings up its screen. */
    GameActivity launch(GameEntity entity) throws InterruptedException {
        if (main == null) {
            ActivityController<I18nMainActivity> c = Robolectric.buildActivity(I18nMainActivity.class).setup();
            controllers.add(c);
            main = c.get();
        }
        // Robolectric records the started intent on main without creating the activity, so the
        // screen is built here from that intent.
        GameInfoManager.INSTANCE.launchGame(main, entity);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // getLandscape() == 1 selects the landscape screen and any other value the portrait one.
        // The assertion checks that launchGame made the same choice.
        Class<? extends GameActivity> screen = entity.getLandscape() == 1
                ? SinglePlayerGameActivityLand.class : SinglePlayerGameActivity.class;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        game = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(game);
        GameActivity activity = game.get();
        await(activity::getGameLoaded);
        return activity;
    }

    static List<String> luaCalls() {
        List<String> names = new ArrayList<>();
        // Keeps only the function names, in call order, so tests can use contains without matching
        // arguments.
        for (Cocos2dxLuaJavaBridge.LuaCall call : Cocos2dxLuaJavaBridge.calls) names.add(call.function);
        return names;
    }

    static int iconOf(GameActivity activity) {
        ImageView mute = activity.findViewById(R.id.mute);
        // The mute icon is identified by the resource id its drawable was created from, as
        // recorded by the drawable's shadow.
        return shadowOf(mute.getDrawable()).getCreatedFromResId();
    }

    static FirebaseAnalytics.Event lastEvent(Activity activity, String name) {
        FirebaseAnalytics.Event found = null;
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.getInstance(activity).events) {
            // Later matches overwrite earlier ones, so the last event with that name is returned,
            // or null if there is none.
            if (e.name.equals(name)) found = e;
        }
        return found;
    }

    static void quit(GameActivity activity) {
        activity.findViewById(R.id.quit).performClick();
        // Confirms through the OK button of the latest dialog, then idles so work posted by the
        // confirmation runs.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
    }

    static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString();
    }

    @Test
    public void launchedGameOpensOnTheEngineWithBanner() throws Exception {
        GameEntity entity = installedGame(1001);
        GameActivity activity = launch(entity);

        Cocos2dxGLSurfaceView engine = Cocos2dxGLSurfaceView.mCocos2dxGLSurfaceView;
        assertNotNull(engine);
        // The engine view must sit inside game_view_container and run the installed file's path.
        assertSame(activity.findViewById(R.id.game_view_container), engine.getParent());
        assertEquals(entity.getFilePath(), engine.gameFile);
        assertEquals("1033", engine.langId);
        assertTrue("engine started the game file", engine.isInitRender);
        // The splash is gone and the launching flag is clear once the game has loaded.
        assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
        assertFalse(ExitGameTask.launching);

        // The banner loads asynchronously, so its placement and unit are checked only after it
        // reports loaded.
        await(() -> activity.adView.isLoaded());
        assertSame(activity.findViewById(R.id.ad_view_container), activity.adView.getParent());
        assertTrue(activity.adView.getAdUnitId().length() > 0);
        assertNotNull(activity.adView.getAdSize());
        // The loaded banner changes the layout: 200 ms later the game is told its window resized.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(luaCalls().contains("notifyWindowResize"));
    }

    @Test
    public void startFailureShowsMessageReportsAndCloses() throws Exception {
        GameEntity entity = installedGame(1001);
        // Deleting the installed file makes the engine start fail, while GameInfoManager still
        // lists the game.
        assertTrue(new File(entity.getFilePath()).delete());
        // Counting before the launch lets the check target only the exception this launch records,
        // at index reported.
        int reported = FirebaseCrashlytics.getInstance().recordedExceptions.size();

        GameActivity activity = launch(entity);

        Toast toast = ShadowToast.getLatestToast();
        assertEquals(activity.getString(R.string.message_game_load_failed, "1"),
                ((TextView) toast.getView().findViewById(R.id.txt_message)).getText().toString());
        List<Throwable> recorded = FirebaseCrashlytics.getInstance().recordedExceptions;
        assertEquals(reported + 1, recorded.size());
        assertTrue(recorded.get(reported).getMessage().startsWith("game open failed,gameId:1001"));
        // The screen closes itself after showing the message_game_load_failed toast.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageIsMappedForTheEngine() throws Exception {
        GameEntity entity = installedGame(1001);
        // Set before launch so the new screen's engine receives the mapped id for pt_BR.
        LocalesManager.setAppUseLang("pt_BR");
        launch(entity);
        assertEquals("1046", Cocos2dxGLSurfaceView.mCocos2dxGLSurfaceView.langId);
    }

    @Test
    public void muteTogglesTellsEngineAndPersists() throws Exception {
        GameActivity activity = launch(installedGame(1001));
        // An unmuted start shows ic_music.
        assertEquals(R.drawable.ic_music, iconOf(activity));

        activity.findViewById(R.id.mute).performClick();
        // The default here is false, so reading true proves the stored value is true and not
        // missing. One click also mutes the engine through Cocos2dxHelper and swaps the icon.
        assertTrue(StorageHolder.mMMKV.getBoolean("global_game_bgm_mute", false));
        assertTrue(Cocos2dxHelper.muted);
        assertEquals(R.drawable.ic_music_off, iconOf(activity));

        // A fresh launch after finish() reads the stored flag, so bgmMuted and the icon start in
        // the muted state.
        activity.finish();
        GameActivity again = launch(installedGame(1001));
        assertTrue(again.bgmMuted);
        assertEquals(R.drawable.ic_music_off, iconOf(again));

        again.findViewById(R.id.mute).performClick();
        // With a default of true, reading false proves the key really holds false.
        assertFalse(StorageHolder.mMMKV.getBoolean("global_game_bgm_mute", true));
        assertFalse(Cocos2dxHelper.muted);
        assertEquals(R.drawable.ic_music, iconOf(again));
    }

    @Test
    public void quitConfirmedTellsGameToExitThenFinishes() throws Exception {
        GameActivity activity = launch(installedGame(1001));

        activity.findViewById(R.id.quit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.message_exit_game_confirm), text(dialog));
        // Opening the dialog alone sends nothing to the game.
        assertFalse(luaCalls().contains("notifyGameExit"));

        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(luaCalls().contains("notifyGameExit"));
        // After OK the game has been told to exit and event "18" logged with gameId 1001, but the
        // screen is not finishing yet; that is left to the exit timer.
        assertFalse(activity.isFinishing());
        FirebaseAnalytics.Event exit = lastEvent(activity, "18");
        assertEquals("1001", exit.params.getString("gameId"));

        await(activity::isFinishing);
        assertTrue("finished by the 3 s exit timer", activity.isFinishing());
    }

    @Test
    public void backOpensOneExitDialogAndCancelKeepsPlaying() throws Exception {
        GameActivity activity = launch(installedGame(1001));
        int shown = ShadowDialog.getShownDialogs().size();

        // Two back key releases in a row must open only one dialog.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("one dialog for two presses", shown + 1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Cancel keeps playing: the dialog closes, the screen stays, and the game is not told to
        // exit.
        assertFalse(luaCalls().contains("notifyGameExit"));

        activity.findViewById(R.id.quit).performClick();
        // After cancel, the quit button can open a new dialog, so the count reaches shown + 2.
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void restartAsksFirstThenRestartsTheGame() throws Exception {
        GameActivity activity = launch(installedGame(1001));
        View restart = activity.findViewById(R.id.reStart);
        // Restart stays hidden until the game reports that it supports restarting.
        assertEquals(View.GONE, restart.getVisibility());
        // Simulates the game calling the app with the flag as JSON. The idle runs any main-looper
        // work before the visibility check.
        Cocos2dxLuaJavaBridge.gameCallApp("setIsSupportGameRestart", 0, "{\"isSupportGameRestart\":true}");
        idle();
        assertEquals(View.VISIBLE, restart.getVisibility());

        restart.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_confirm_restart_game), text(dialog));
        // btn_secondary declines: the dialog closes and notifyGameRestart is not sent. btn_primary
        // below confirms.
        dialog.findViewById(R.id.btn_secondary).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(luaCalls().contains("notifyGameRestart"));

        restart.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_primary).performClick();
        idle();
        assertTrue(luaCalls().contains("notifyGameRestart"));
        // A confirmed restart keeps the same screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void helpAndLeaderboardButtons() throws Exception {
        GameActivity plain = launch(installedGame(1001));
        // Game 1001 has no leaderboard id here, so its button stays hidden.
        assertEquals(View.GONE, plain.findViewById(R.id.leaderboards).getVisibility());
        plain.findViewById(R.id.help).performClick();
        idle();
        assertTrue(luaCalls().contains("notifyClickHelp"));

        GameEntity ranked = installedGame(1002); // a landscape game
        // The id is set on the entity just before launch, and that alone is enough for the screen
        // to show the button.
        ranked.setLeaderBoardsId("CgkI_board_1002");
        GameActivity activity = launch(ranked);
        View board = activity.findViewById(R.id.leaderboards);
        assertEquals(View.VISIBLE, board.getVisibility());
        board.performClick();
        // The leaderboard manager is reached through the application delegate's getLogger(). Its
        // leaderboardShowing flag shows the click reached it.
        GoogleLeaderboardManager manager =
                (GoogleLeaderboardManager) AppApplication.Companion.getInstance().mDelegate.getLogger();
        assertTrue("showLeaderboard reached", manager.leaderboardShowing);
    }

    @Test
    public void volumeKeyOpensVolumePopupAndLowersMusic() throws Exception {
        GameActivity activity = launch(installedGame(1001));
        AudioManager audio = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The volume starts at 8, so any lower reading proves the key press changed STREAM_MUSIC.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);

        // dispatchKeyEvent returning true means the screen consumed the key.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        // popupsByActivity is keyed by the activity, so the popup belongs to this game screen.
        assertTrue(VolumePopupManager.popupsByActivity.get(activity).isShowing());
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) < 8);
    }

    @Test
    public void tenMinutesInBackgroundEndsTheGame() throws Exception {
        GameActivity activity = launch(installedGame(1001));

        game.pause().stop();
        // Stopped 5 minutes (300 000 ms) ago is within the limit, so start and resume keep the
        // game.
        activity.setLastStopTime(System.currentTimeMillis() - 5 * 60_000L);
        game.start().resume();
        assertFalse("5 minutes away keeps the game", activity.isFinishing());

        game.pause().stop();
        // 600 001 ms is 1 ms past ten minutes. start() alone then finishes the screen, before any
        // resume.
        activity.setLastStopTime(System.currentTimeMillis() - 600_001L);
        game.start();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quittingAfterAMinuteOfPlayLaunchesTheReviewCardOnce() throws Exception {
        GameActivity activity = launch(installedGame(1001));
        // setTimeout takes the start time; 61 000 ms back passes the one minute named by the test.
        activity.setTimeout(System.currentTimeMillis() - 61_000L); // the game started 61 s ago
        quit(activity);
        // shownAt only needs a Context for filesDir, so any activity of the app reads the same
        // store.
        long shownAt = LaunchReviewCallbackTest.shownAt(activity);
        assertTrue(shownAt > 0);
        assertTrue(StorageHolder.mMMKV.getBoolean("has_submit_gpr", false));
        // The event named "10" must carry both guid and uid params.
        FirebaseAnalytics.Event reviewed = lastEvent(activity, "10");
        assertTrue(reviewed.params.containsKey("guid") && reviewed.params.containsKey("uid"));

        activity.finish();
        GameActivity again = launch(installedGame(1001));
        again.setTimeout(System.currentTimeMillis() - 61_000L);
        quit(again);
        // After a second quit, again 61 s into play, the stored show time is unchanged, so the
        // card was launched only once.
        assertEquals(shownAt, LaunchReviewCallbackTest.shownAt(activity));
    }

    @Test
    public void quittingWithinAMinuteOfTheGameStartAsksNoReview() throws Exception {
        GameActivity activity = launch(installedGame(1001));
        // The game reports gameStart, which records a fresh action time. Waiting for it makes quit
        // see play that began just now, so no card and no has_submit_gpr.
        Cocos2dxLuaJavaBridge.gameCallApp("gameStart", 0, "{}");
        await(() -> activity.getLastActionTime() > 0);
        quit(activity);
        assertTrue(luaCalls().contains("notifyGameExit"));
        assertEquals(0L, LaunchReviewCallbackTest.shownAt(activity));
        assertFalse(StorageHolder.mMMKV.getBoolean("has_submit_gpr", false));
    }
}
