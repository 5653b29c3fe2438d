// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package gamesapi;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import gamesinternal.GamesClientImpl;

/**
 * The Games API: its clients are GamesClientImpl instances keyed by CLIENT_KEY.
 */
public final class GamesApis {
    public static final Api.ClientKey<GamesClientImpl> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api.AbstractClientBuilder<GamesClientImpl, GamesOptions> CLIENT_BUILDER =
            new Api.AbstractClientBuilder<GamesClientImpl, GamesOptions>() {
                @Override
                public GamesClientImpl buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                                   GamesOptions options, ConnectionCallbacks connectionCallbacks,
                                                   OnConnectionFailedListener failedListener) {
                    return new GamesClientImpl(context, looper, clientSettings, connectionCallbacks, failedListener);
                }
            };

    public static final Api<GamesOptions> API = new Api<>("Games.API", CLIENT_BUILDER, CLIENT_KEY);

    private GamesApis() {
    }
}
