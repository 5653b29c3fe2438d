package app.welnenor.game;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import org.cocos2dx.lib.ResizeLayout;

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
        ResizeLayout gameViewContainer = activity.getLayout();
        String gameFile = activity.getFilePath();
        String gameName = this.activity.getGameUserId();
        activity.startGame(gameViewContainer, gameName, gameFile, "", false, false, this.activity.getGameMd5());
    }
}
