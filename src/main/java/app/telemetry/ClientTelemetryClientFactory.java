/*
 * Builds the connection-level ClientTelemetryServiceClient from the API options handed over by
 * ClientTelemetryClient.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class ClientTelemetryClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientConfig, Object apiOptions, ConnectionCallbacks connectionListener, OnConnectionFailedListener failureListener) {
        // The options object must be a TelemetryLoggingOptions; any other type throws ClassCastException
        // at this cast.
        return new ClientTelemetryServiceClient(context, looper, clientConfig, (TelemetryLoggingOptions) apiOptions, connectionListener, failureListener);
    }
}
