package app.welnenor.game;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Waits for the container's first layout, then starts the game view once.
 */
public final class GameViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GameActivity activity;

    public GameViewLayoutListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        if (this.activity.isFinishing()) {
            return;
        }
        FrameLayout container = this.activity.getLayout();
        // Removed before startGame, so the game view starts only once. While the activity is
        // finishing, the listener stays attached and does nothing.
        container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        GameActivity activity = this.activity;
        activity.startGame(activity.getLayout(), activity.getGameUserId(), activity.getFilePath(), "", false, false, activity.getGameMd5());
    }
}
