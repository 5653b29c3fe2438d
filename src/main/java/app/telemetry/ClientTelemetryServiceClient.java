/*
 * Connection-level client for the client-telemetry service. It supplies what the GmsClient base
 * needs to bind and talk to that service: the start action, the interface descriptor, the minimum
 * Play services version, the supported features and the extra request arguments taken from the
 * logging options. Incoming binders are wrapped in ClientTelemetryProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import services.TelemetryApi;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Objects;

public final class ClientTelemetryServiceClient extends com.google.android.gms.common.internal.GmsClient {
    public final TelemetryLoggingOptions options;

    public ClientTelemetryServiceClient(Context context, Looper looper, ClientSettings clientConfig, TelemetryLoggingOptions telemetryOptions, ConnectionCallbacks connectionListener, OnConnectionFailedListener failureListener) {
        // The 270 is passed to GmsClient as this client's service id.
        super(context, looper, 270, clientConfig, connectionListener, failureListener);
        this.options = telemetryOptions;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ClientTelemetryProxy clientTelemetryProxy;
        if (iBinder == null) {
            // With no binder there is no interface, so null is returned.
            clientTelemetryProxy = null;
        } else {
            // This descriptor must match getServiceDescriptor() and the one ClientTelemetryProxy is built with.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // A returned object is reused only if it already is a ClientTelemetryProxy; otherwise
            // the binder is wrapped in a new proxy.
            if (localInterface instanceof ClientTelemetryProxy) {
                clientTelemetryProxy = (ClientTelemetryProxy) localInterface;
            } else {
                clientTelemetryProxy = new ClientTelemetryProxy(iBinder);
            }
        }
        return clientTelemetryProxy;
    }

    @Override
    public final int getMinApkVersion() {
        // The minimum Play services APK version this client reports to GmsClient.
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        // The intent action used to start and bind the telemetry service.
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final Feature[] getApiFeatures() {
        // The features this client reports as supported by the connected service.
        return TelemetryApi.telemetryFeatures;
    }

    @Override
    public final boolean getUseDynamicLookup() {
        // Returning true turns on GmsClient's dynamic service lookup for this client.
        return true;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryLoggingOptions telemetryOptions = this.options;
        // Throws NullPointerException if the client was built with null options.
        Objects.requireNonNull(telemetryOptions);
        // The options' bundle holds the "api" key only when an api is set, so it may be empty.
        return telemetryOptions.zaa();
    }
}
