// Stand-in for Play Games services v2 (com.google.android.gms:play-services-games-v2), which is not
// served here. It keeps the signed-in player, the submitted scores and the sign-in state of this
// process: sign-in starts signed out, and an explicit sign-in by the user succeeds.
package com.google.android.gms.games;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PlayGames {
    static volatile boolean signedIn;
    static final Map<String, Long> scores = new LinkedHashMap<>();
    /**
     * A fixed player here; the library gives the signed-in account's player.
     */
    static final PlayerEntity localPlayer = new PlayerEntity("g1000000000000000001", "Player");

    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Context context) {
        return new GamesSignInClientImpl();
    }

    public static LeaderboardsClient getLeaderboardsClient(Context context) {
        return new LeaderboardsClient(context);
    }

    public static PlayersClient getPlayersClient(Context context) {
        return new PlayersClient();
    }
}
