// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package remote;

import android.os.Parcel;
import android.os.RemoteException;

import app.telemetry.ClientTelemetryProxy;
import app.telemetry.ClientTelemetryServiceClient;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Hands one telemetry record to the client telemetry service (a one-way call) and completes the
 * task once it is sent.
 */
public final class SendTelemetryCall implements RemoteCall<ClientTelemetryServiceClient, TaskCompletionSource<Void>> {
    /** The service's first call: log a record. */
    public static final int TRANSACTION_LOG = android.os.IBinder.FIRST_CALL_TRANSACTION;

    public final TelemetryData record;

    public SendTelemetryCall(TelemetryData record) {
        this.record = record;
    }

    @Override
    public void accept(ClientTelemetryServiceClient client, TaskCompletionSource<Void> source) throws RemoteException {
        ClientTelemetryProxy service = (ClientTelemetryProxy) client.getService();
        Parcel data = service.obtainAndWriteInterfaceToken();
        data.writeInt(1);
        this.record.writeToParcel(data, 0);
        service.transactOneway(TRANSACTION_LOG, data);
        source.setResult(null);
    }
}
