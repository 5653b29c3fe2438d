/*
 * Games Connect client on top of the GoogleApi machinery. The static API binds the name
 * "GamesConnect.API" to GamesConnectClientFactory, which builds the service client from the
 * ClientOptions passed in. requestSignIn wraps a SignInResult in a SignInCall and submits it as a
 * task.
 */
package app.games;

import android.content.Context;

import remote.SignInCall;

public final class GamesConnectClient extends com.google.android.gms.common.api.GoogleApi implements SignInClient {
    public static final com.google.android.gms.common.api.Api API;

    static {
        // The client key identifies this API's connected client inside the GoogleApi framework; a
        // single key is shared by every instance.
        com.google.android.gms.common.api.Api.ClientKey clientKey = new com.google.android.gms.common.api.Api.ClientKey();
        GamesConnectClientFactory factory = new GamesConnectClientFactory();
        API = new com.google.android.gms.common.api.Api("GamesConnect.API", factory, clientKey);
    }

    public GamesConnectClient(Context context, ClientOptions clientOptions) {
        // These options are the object handed to GamesConnectClientFactory.buildClient.
        super(context, API, clientOptions, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final com.google.android.gms.tasks.Task requestSignIn(SignInResult signInResult, boolean autoResolve) {
        com.google.android.gms.common.api.internal.TaskApiCall.Builder builder = com.google.android.gms.common.api.internal.TaskApiCall.builder();
        // The SignInCall receives both this client and the sign-in step it must send.
        builder.run(new SignInCall(this, signInResult));
        builder.setMethodKey(6737);
        // autoResolve is set on the call and also picks the call kind below: a write when true, a
        // best-effort write when false.
        builder.setAutoResolveMissingFeatures(autoResolve);
        // The call is built only after every setting is applied, because the builder's state at
        // build time is what the call carries.
        com.google.android.gms.common.api.internal.TaskApiCall call = builder.build();
        if (autoResolve) {
            return doWrite(call);
        }
        return doBestEffortWrite(call);
    }
}
