package app.telemetry;

import android.os.IBinder;

import services.RemoteProxy;

/**
 * Binder proxy for the client telemetry service, bound under its interface descriptor.
 */
public final class ClientTelemetryProxy extends RemoteProxy {
    public ClientTelemetryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
