/*
 * Adapts an RxJava timer to the activity: each emission, whatever its tick value, calls
 * releaseGame on the activity given at construction.
 */
package timer;

import app.welnenor.game.GameActivity;

import io.reactivex.functions.Consumer;

/**
 * The exit timer's tick, 3 s after the game was told to exit: the game is released and the screen
 * finishes, whether or not the game answered.
 */
public final class ExitTimerConsumer implements Consumer<Long> {
    public final GameActivity activity;

    public ExitTimerConsumer(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long tick) {
        activity.releaseGame();
    }
}
