/*
 * Checks the order GameEntityComparator gives five games whose play times are set relative to the
 * current time.
 */
package app.ads;

import static app.ads.GameTestSupport.game;
import static app.ads.GameTestSupport.ids;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import com.welnenor.db.entity.GameEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GameEntityComparatorTest {
    /**
     * 86,400,000 ms.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /** Played within 7 days first, newest first; then orderId, then gameId, both descending. */
    @Test
    public void recentPlayFirstThenOrderIdThenGameId() {
        long now = System.currentTimeMillis();
        List<GameEntity> games = new ArrayList<>(Arrays.asList(
                game(4, "never", 90, null),
                game(3, "tendays", 500, new Date(now - 10 * DAY)),
                game(2, "threedays", 20, new Date(now - 3 * DAY)),
                game(5, "nevertoo", 90, null),
                game(1, "onehour", 10, new Date(now - 3600 * 1000L))));

        // Trace: game 1 (played an hour ago) and game 2 (three days ago) are within 7 days, so
        // they go first, newest first. Game 3 was played ten days ago, so it ranks only by its
        // orderId of 500. Games 5 and 4 tie at 90, and the larger gameId, 5, comes first.
        games.sort(GameEntityComparator.instance);

        assertEquals(Arrays.asList(1L, 2L, 3L, 5L, 4L), ids(games));
    }
}
