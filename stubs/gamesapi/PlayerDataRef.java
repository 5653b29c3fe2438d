// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package gamesapi;

import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Player;

/**
 * One player row of a games DataHolder, read through its columns (with an optional column
 * prefix).
 */
public final class PlayerDataRef extends DataBufferRef implements Player {
    public final String prefix;

    public PlayerDataRef(DataHolder holder, int row, String prefix) {
        super(holder, row);
        this.prefix = prefix == null ? "" : prefix;
    }

    @Override
    public String getPlayerId() {
        return getString(this.prefix + "external_player_id");
    }

    @Override
    public String getDisplayName() {
        return getString(this.prefix + "profile_name");
    }
}
