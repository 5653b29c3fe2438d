/*
 * Client-telemetry API on top of the GoogleApi machinery. The static API binds
 * "ClientTelemetry.API" to ClientTelemetryClientFactory, which builds a
 * ClientTelemetryServiceClient from the TelemetryLoggingOptions given here. log wraps a
 * TelemetryData in a SendTelemetryCall and submits it as a best-effort write.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;

import services.TelemetryApi;

import com.google.android.gms.common.internal.TelemetryLoggingClient;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.TelemetryData;

import remote.SendTelemetryCall;

public final class ClientTelemetryClient extends com.google.android.gms.common.api.GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
    public static final com.google.android.gms.common.api.Api API;

    static {
        // A single client key, shared by every instance, identifies this API's connected client
        // within the framework.
        com.google.android.gms.common.api.Api.ClientKey clientKey = new com.google.android.gms.common.api.Api.ClientKey();
        ClientTelemetryClientFactory factory = new ClientTelemetryClientFactory();
        API = new com.google.android.gms.common.api.Api("ClientTelemetry.API", factory, clientKey);
    }

    public ClientTelemetryClient(Context context, TelemetryLoggingOptions telemetryOptions) {
        // These options reach ClientTelemetryClientFactory.buildClient and end up supplying the
        // service request's extra arguments.
        super(context, API, telemetryOptions, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final com.google.android.gms.tasks.Task<Void> log(TelemetryData record) {
        com.google.android.gms.common.api.internal.TaskApiCall.Builder builder = com.google.android.gms.common.api.internal.TaskApiCall.builder();
        // The call declares the telemetry feature as one the connected service must provide.
        builder.setFeatures(new Feature[]{TelemetryApi.telemetryFeature});
        // A missing feature is not resolved automatically for this call.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new SendTelemetryCall(record));
        return doBestEffortWrite(builder.build());
    }
}
