// Stand-in for Play Games services v2 Player (only what the app reads).
package com.google.android.gms.games;

public interface Player {
    String getPlayerId();

    String getDisplayName();
}
