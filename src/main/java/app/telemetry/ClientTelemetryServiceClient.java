package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.Feature;

import services.TelemetryApi;

import connection.ConnectionFailureListener;
import connection.ConnectionListener;

import internal.ClientConfig;
import internal.TelemetryOptions;

import java.util.Objects;

/**
 * Service client for the telemetry service; its options travel to the service in the connection
 * bundle.
 */
public final class ClientTelemetryServiceClient extends com.google.android.gms.common.internal.d_2 {
    public final TelemetryOptions options;

    public ClientTelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions telemetryOptions, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, 270, clientConfig, connectionListener, failureListener);
        this.options = telemetryOptions;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        ClientTelemetryProxy clientTelemetryProxy;
        if (iBinder == null) {
            clientTelemetryProxy = null;
        } else {
            // This descriptor must match x() and the one ClientTelemetryProxy is built with.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (localInterface instanceof ClientTelemetryProxy) {
                clientTelemetryProxy = (ClientTelemetryProxy) localInterface;
            } else {
                clientTelemetryProxy = new ClientTelemetryProxy(iBinder);
            }
        }
        return clientTelemetryProxy;
    }

    @Override
    public final int g() {
        return 203400000;
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String y() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final Feature[] r() {
        return TelemetryApi.telemetryFeatures;
    }

    @Override
    public final boolean z() {
        return true;
    }

    @Override
    public final Bundle u() {
        TelemetryOptions telemetryOptions = this.options;
        // A null options object passes the constructor but throws NullPointerException here.
        Objects.requireNonNull(telemetryOptions);
        Bundle bundle = new Bundle();
        String api = telemetryOptions.api;
        // The api key is left out when null, so the bundle may be empty.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }
}
