package app.games;

import android.content.Context;

import common.ClientInfo;
import gamesapi.GamesApis;
import gamesapi.GamesOptions;

/**
 * Connects to GamesApis.API with the given options.
 */
public final class PlayerClient extends com.google.android.gms.common.api.b_2 {
    public PlayerClient(Context context, GamesOptions googleSignInOptions) {
        super(context, GamesApis.API, googleSignInOptions, com.google.android.gms.common.api.b_2.a_2.c);
    }

    /**
     * Returns the base builder unchanged; non-null options must be GamesOptions, or the cast
     * throws.
     */
    @Override
    public final ClientInfo.Builder b() {
        ClientInfo.Builder builder = super.b();
        com.google.android.gms.common.api.a_2.d_2 option = super.d;

        if (option != null) {
            GamesOptions gso = (GamesOptions) option;
        }
        return builder;
    }
}
