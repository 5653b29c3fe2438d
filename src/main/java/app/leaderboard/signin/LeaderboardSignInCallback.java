/*
 * Callback handed to the sign-in dialog after opening a leaderboard fails. When the dialog reports
 * true it retries showLeaderboard with the same activity and game id, and false does nothing. The
 * String argument is ignored and Unit is returned.
 */
package app.leaderboard.signin;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class LeaderboardSignInCallback extends Lambda implements Function2 {

    public LeaderboardSignInCallback(GoogleLeaderboardManager googleLeaderboardManager, FragmentActivity activity, long leaderboardId) {
        super(2);
        this.googleLeaderboardManager = googleLeaderboardManager;
        this.activity = activity;
        this.leaderboardId = leaderboardId;
    }

    public final GoogleLeaderboardManager googleLeaderboardManager;
    public final FragmentActivity activity;
    public final long leaderboardId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GoogleLeaderboardManager $this_showLeaderboard = this.googleLeaderboardManager;
        FragmentActivity $activity = this.activity;
        long $leaderboardId = this.leaderboardId;
        // Unboxing needs a non-null Boolean as the first argument; a null would throw here.
        boolean signedIn = (Boolean) obj;
        if (signedIn) {
            $this_showLeaderboard.showLeaderboard($activity, $leaderboardId);
        }
        return Unit.INSTANCE;
    }
}
