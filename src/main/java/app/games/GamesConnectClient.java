package app.games;

import android.content.Context;

import remote.SignInCall;

/**
 * Client for the GamesConnect API that issues sign-in calls.
 */
public final class GamesConnectClient extends com.google.android.gms.common.api.b_2 implements SignInClient {
    public static final com.google.android.gms.common.api.a_2 API;

    static {
        com.google.android.gms.common.api.a_2.g_2 clientKey = new com.google.android.gms.common.api.a_2.g_2<>();
        GamesConnectClientFactory factory = new GamesConnectClientFactory();
        API = new com.google.android.gms.common.api.a_2<>("GamesConnect.API", factory, clientKey);
    }

    public GamesConnectClient(Context context, ClientOptions clientOptions) {
        super(context, API, clientOptions, com.google.android.gms.common.api.b_2.a_2.c);
    }

    public final com.google.android.gms.tasks.c_2 requestSignIn(SignInResult signInResult, boolean autoResolve) {
        com.google.android.gms.common.api.internal.c_2.a_2 builder = new com.google.android.gms.common.api.internal.c_2.a_2<>();
        builder.a = new SignInCall(this, signInResult);
        builder.d = 6737;
        // autoResolve is set on the call and also picks the call kind below: 1 when true, 2 when
        // false.
        builder.b = autoResolve;
        com.google.android.gms.common.api.internal.c_2 call = builder.a();
        if (autoResolve) {
            return c(1, call);
        }
        return c(2, call);
    }
}
