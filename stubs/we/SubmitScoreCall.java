// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package we;

import android.content.Context;

import app.games.ClientTaskFactory;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Submits a score to a leaderboard; the task succeeds once the score is handed over.
 */
public final class SubmitScoreCall implements ClientTaskFactory {
    public final String leaderboardId;
    public final long score;
    public final int kind;

    public SubmitScoreCall(String leaderboardId, long score, int kind) {
        this.leaderboardId = leaderboardId;
        this.score = score;
        this.kind = kind;
    }

    @Override
    public Task createTask(Context context) {
        // The task completes with null at once, because submitScore reports no outcome to wait
        // for.
        PlayGames.getLeaderboardsClient(context).submitScore(this.leaderboardId, this.score);
        return Tasks.forResult(null);
    }
}
