package app.telemetry;

import android.content.Context;

import common.Feature;

import services.TelemetryApi;

import com.google.android.gms.common.internal.g_2;

import internal.TelemetryOptions;
import internal.TelemetryRecord;

import remote.SendTelemetryCall;

/**
 * Entry point for sending telemetry records through the ClientTelemetry API.
 */
public final class ClientTelemetryClient extends com.google.android.gms.common.api.b_2 implements g_2 {
    public static final com.google.android.gms.common.api.a_2 API;

    static {
        com.google.android.gms.common.api.a_2.g_2 clientKey = new com.google.android.gms.common.api.a_2.g_2<>();
        ClientTelemetryClientFactory factory = new ClientTelemetryClientFactory();
        // Built once when the class loads; the factory and client key are paired with this API
        // name.
        API = new com.google.android.gms.common.api.a_2<>("ClientTelemetry.API", factory, clientKey);
    }

    public ClientTelemetryClient(Context context, TelemetryOptions telemetryOptions) {
        super(context, API, telemetryOptions, com.google.android.gms.common.api.b_2.a_2.c);
    }

    public final com.google.android.gms.tasks.c_2<Void> sendTelemetryData(TelemetryRecord record) {
        com.google.android.gms.common.api.internal.c_2.a_2 builder = new com.google.android.gms.common.api.internal.c_2.a_2<>();
        // The call declares the telemetry feature as required on the remote side.
        builder.c = new Feature[]{TelemetryApi.telemetryFeature};
        builder.b = false;
        builder.a = new SendTelemetryCall(record);
        return c(2, builder.a());
    }
}
