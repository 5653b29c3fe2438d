// Stand-in for Play Games services v2 LeaderboardsClient: scores are kept per leaderboard (the best
// one wins) and the leaderboard screen is an Intent carrying the leaderboard id and its score.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES";
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";
    public static final String EXTRA_SCORE = "com.google.android.gms.games.SCORE";

    private final Context context;

    LeaderboardsClient(Context context) {
        this.context = context;
    }

    /**
     * Scores stay in this process, highest kept, instead of going to the Play Games server.
     */
    public void submitScore(String leaderboardId, long score) {
        if (!PlayGames.signedIn) {
            return;
        }
        synchronized (PlayGames.scores) {
            Long best = PlayGames.scores.get(leaderboardId);
            if (best == null || score > best) {
                PlayGames.scores.put(leaderboardId, score);
            }
        }
    }

    /** The best score submitted to a leaderboard, or null. */
    public Long getSubmittedScore(String leaderboardId) {
        synchronized (PlayGames.scores) {
            return PlayGames.scores.get(leaderboardId);
        }
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) {
        if (!PlayGames.signedIn) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        Intent intent = new Intent(ACTION_SHOW_LEADERBOARD);
        // Targets this app, ignoring timeSpan and collection; the library's intent opens the Play
        // Games leaderboard.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        Long best = getSubmittedScore(leaderboardId);
        if (best != null) {
            intent.putExtra(EXTRA_SCORE, best.longValue());
        }
        return Tasks.forResult(intent);
    }
}
