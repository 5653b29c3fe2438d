// Stand-in for Play Games services v2 PlayerEntity: a frozen copy of a Player.
package com.google.android.gms.games;

public final class PlayerEntity implements Player {
    private final String playerId;
    private final String displayName;

    public PlayerEntity(Player player) {
        this(player.getPlayerId(), player.getDisplayName());
    }

    PlayerEntity(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    @Override
    public String getPlayerId() {
        return playerId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
