package app.telemetry;

import android.content.Context;
import android.os.Looper;

import connection.ConnectionFailureListener;
import connection.ConnectionListener;

import internal.ClientConfig;
import internal.TelemetryOptions;

public final class ClientTelemetryClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        // The options object must be a TelemetryOptions; any other type throws ClassCastException
        // at this cast.
        return new ClientTelemetryServiceClient(context, looper, clientConfig, (TelemetryOptions) obj, connectionListener, failureListener);
    }
}
