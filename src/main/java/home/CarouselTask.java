/*
 * Drives the home carousel on timer ticks: each tick advances the fragment's shared page counter,
 * wraps it back to 1, and posts a PageUpdate carrying the value from before the increment to the
 * main thread.
 */
package home;

import android.os.Handler;
import android.os.Looper;

import carousel.PageUpdate;

import com.welnenor.ui.home.HomeFragment;

import app.ads.GameFiles;

import java.util.TimerTask;

public final class CarouselTask extends TimerTask {

    public static final int START_INDEX;

    public final HomeFragment fragment;

    static {
        START_INDEX = 0;
    }

    public CarouselTask(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skips the tick while GameFiles.downloadingGameId is set.
        if (GameFiles.downloadingGameId != null) {
            return;
        }
        // Example with four games plus the coming-soon card: pageCount is 5 and the limit is 5 / 2
        // = 2, so ticks starting at 0 pass 0, 1, 2, 1, 2 and so on. With one page or none the
        // limit is 0 and the counter is reset to 1 on every tick.
        final int lastIndex = this.fragment.pendingCount;
        ++this.fragment.pendingCount;
        // The coming-soon card counts as one extra page.
        final int pageCount = this.fragment.showComingSoonCard ? this.fragment.games.size() + 1 : this.fragment.games.size();
        if (this.fragment.pendingCount > pageCount / 2) {
            this.fragment.pendingCount = 1;
        }


        new Handler(Looper.getMainLooper()).post(new PageUpdate(this.fragment, lastIndex));

    }
}
