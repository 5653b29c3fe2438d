/*
 * Static-only holder with a private constructor. launching and exitRequested are volatile, so a
 * write on one thread is seen by others. listeners is copy-on-write, so it can be walked while
 * listeners are added or removed.
 */
package game;

import com.welnenor.db.entity.GameEntity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.welnenor.game.GameContext;
import io.reactivex.disposables.Disposable;

/**
 * State of the game launch shared by GameInfoManager.launchGame and GameActivity.
 */
public final class ExitGameTask {
    /** The game last launched; GameActivity reads it in onCreate. */
    public static GameContext gameContext;
    /** True from launchGame until GameActivity.onCreate or the 2 s launch timer clears it. */
    public static volatile boolean launching;
    /** The 2 s launch timer. */
    public static Disposable launchDisposable;
    public static volatile boolean exitRequested;
    /** Told of every launch, after the activity is started. */
    public static final CopyOnWriteArrayList<LaunchListener> listeners = new CopyOnWriteArrayList<>();

    private ExitGameTask() {
    }

    public interface LaunchListener {
        void onLaunch(GameEntity game, int engineType);
    }
}
