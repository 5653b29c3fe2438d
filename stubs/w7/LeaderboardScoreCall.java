// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package w7;

import android.content.Context;

import app.games.ClientTaskFactory;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.tasks.Task;

/**
 * Gets the Intent that shows a leaderboard's scores (time span and collection -1 = the defaults).
 */
public final class LeaderboardScoreCall implements ClientTaskFactory {
    public final String leaderboardId;
    public final int timeSpan;
    public final int collection;
    public final int kind;

    public LeaderboardScoreCall(String leaderboardId, int timeSpan, int collection, int kind) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
        this.kind = kind;
    }

    @Override
    public Task createTask(Context context) {
        return PlayGames.getLeaderboardsClient(context)
                .getLeaderboardIntent(this.leaderboardId, this.timeSpan, this.collection);
    }
}
