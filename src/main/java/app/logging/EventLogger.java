/*
 * Two leaderboard operations keyed by game id, each needing the hosting FragmentActivity to show
 * or submit from.
 */
package app.logging;

import androidx.fragment.app.FragmentActivity;

/**
 * The game leaderboards (EventTracker.getLogger()): submit a score of a game, and show the game's
 * leaderboard.
 */
public interface EventLogger {
    void submitScore(FragmentActivity activity, long gameId, long score);

    void showLeaderboard(FragmentActivity activity, long gameId);
}
