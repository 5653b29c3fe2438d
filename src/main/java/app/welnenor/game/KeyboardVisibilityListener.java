package app.welnenor.game;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Reports on every layout pass, shown or hidden, even when nothing changed, so the receiver must
 * tolerate repeated calls.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GameActivity activity;
    public final int thresholdPx;

    public KeyboardVisibilityListener(GameActivity gameActivity, int thresholdPx) {
        this.activity = gameActivity;
        this.thresholdPx = thresholdPx;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        GameActivity activity = this.activity;
        int thresholdPx = this.thresholdPx;
        FrameLayout container = activity.getLayout();
        // visibleRect is reused and overwritten on each pass.
        container.getWindowVisibleDisplayFrame(activity.visibleRect);
        // The keyboard counts as shown when it hides at least thresholdPx of the container.
        if (container.getHeight() - activity.visibleRect.height() >= thresholdPx) {
            // E.g. a 2000 px container with a 1300 px visible frame has 700 px hidden, which
            // counts as shown for any threshold up to 700.
            activity.updateSoftInputVisible(true);
        } else {
            activity.updateSoftInputVisible(false);
        }
    }
}
