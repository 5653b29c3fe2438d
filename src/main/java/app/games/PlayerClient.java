/*
 * Builds a Google API client bound to GamesApis.API with the given GamesOptions and default
 * settings, and takes its client settings from the base builder.
 */
package app.games;

import android.content.Context;

import com.google.android.gms.common.internal.ClientSettings;
import gamesapi.GamesApis;
import gamesapi.GamesOptions;

public final class PlayerClient extends com.google.android.gms.common.api.GoogleApi {
    public PlayerClient(Context context, GamesOptions googleSignInOptions) {
        super(context, GamesApis.API, googleSignInOptions, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final ClientSettings.Builder createClientSettingsBuilder() {
        ClientSettings.Builder builder = super.createClientSettingsBuilder();
        com.google.android.gms.common.api.Api.ApiOptions option = (com.google.android.gms.common.api.Api.ApiOptions) super.getApiOptions();

        if (option != null) {
            GamesOptions gso = (GamesOptions) option;
        }
        return builder;
    }
}
