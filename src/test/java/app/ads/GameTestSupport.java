/*
 * Shared helpers that let the game tests start the app again and again in one JVM. They reset the
 * static app state, build test entities and catalogue entries, read the database and wait for
 * background work. await and dbIds are how every test keeps pace with the app's io threads.
 * clearGames must run before each new start.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welnenor.db.AppDatabase;
import com.welnenor.db.entity.GameEntity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared bits of the tests. */
public final class GameTestSupport {
    private GameTestSupport() {
    }

    /**
     * One Application per process in the app; here every test creates one in the same JVM, and
     * the EventBus outlives it: AdManager leaves it before the next start.
     */
    public static void leaveEventBus() {
        // EventBus throws when a subscriber registers twice, so a start that follows another in
        // the same JVM needs the old registration gone. The check avoids unregistering a
        // subscriber that isn't there.
        if (EventBus.getDefault().isRegistered(AdManager.INSTANCE)) {
            EventBus.getDefault().unregister(AdManager.INSTANCE);
        }
    }

    /** GameInfoManager's lists are static too: empty them before the next start. */
    public static void clearGames() {
        leaveEventBus();
        GameInfoManager.games.clear();
        GameInfoManager.installedGames.clear();
        GameInfoManager.recentGames.clear();
    }

    /**
     * Only the id, the code, the orderId and the last play time vary. The code also gives the file
     * name and a download path ending in -1.cfn.
     */
    static GameEntity game(long id, String code, int orderId, Date lastPlayTime) {
        return new GameEntity(id, code, code + ".cfn", code, "", "", 0, "/app/games/files/" + code + "-1.cfn",
                1, "", 1, 0, 1, null, null, lastPlayTime, 0, "#000000", 0, orderId, "");
    }

    /** A game server's catalogue entry for a portrait game: no tag, no leaderboard, images it doesn't hold. */
    public static String entry(long id, String code, String name, int version, int orderId) {
        // entry(2001, "blocks", "Blocks", 4, 200) gives downloadUrl
        // '/app/games/files/blocks-4.cfn' and orderId 200. Keys are unquoted and strings are
        // single-quoted.
        return "{gameId:" + id + ",gameCode:'" + code + "',fileName:'" + code + ".cfn',englishName:'" + name
                + "',coverImage:'/app/games/images/" + code + "_cover.png',previewImage:'/app/games/images/" + code
                + "_preview.png',playMode:0,downloadUrl:'/app/games/files/" + code + "-" + version + ".cfn',gameVerCode:"
                + version + ",landscape:0,engineType:1,color:'#90A4AE',tagId:0,orderId:" + orderId + ",leaderBoardsId:''}";
    }

    /**
     * Keeps the list's order, so tests can compare display order through it.
     */
    static List<Long> ids(List<GameEntity> games) {
        List<Long> ids = new ArrayList<>();
        for (GameEntity g : games) {
            ids.add(g.getGameId());
        }
        return ids;
    }

    /** The ids the database holds, ascending (read off the main thread, as Room requires). */
    static List<Long> dbIds() {
        // blockingGet waits on the caller's thread while the query runs on an io thread.
        List<Long> ids = ids(AppDatabase.instance.getGameDao().getAllGames()
                .subscribeOn(Schedulers.io()).blockingGet());
        // Sorting makes the result independent of the order in which the database returns rows.
        Collections.sort(ids);
        return ids;
    }

    /** Idles the main looper until the condition holds or 20 s pass. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 50 ms make the 20 s. Running out of time doesn't fail here; the caller's
        // assertions do.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle runs whatever was posted just as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
