/*
 * Acts as a shared callback for three interfaces: it turns a report object into protobuf bytes,
 * logs the outcome of a remote config fetch, and accepts a schedule result without acting on it.
 * RemoteConfigSource registers completeListener on its fetch task.
 */
package app.review;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.elvishew.xlog.XLog;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.proto.ProtobufEncoder;


import pb.n_2;

public final class FetchCallback implements OnCompleteListener, Transformer, TransportScheduleCallback {
    public static final FetchCallback completeListener = new FetchCallback(0);
    public static final FetchCallback failureListener = new FetchCallback(1);
    public static final FetchCallback successListener = new FetchCallback(2);

    public FetchCallback(int kind) {
    }

    @Override
    public final Object apply(Object obj) {
        // The cast fails with ClassCastException for anything but a qb.b_2. If encoding throws
        // IOException, the bytes written before the failure are returned, which may be an empty
        // array.
        qb.b_2 report = (qb.b_2) obj;
        ProtobufEncoder encoder = n_2.a;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.encode(report, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final void onComplete(Task task) {
        int tag = RemoteConfigSource.SOURCE_TYPE;


        if (task.isSuccessful()) {
            // The result is read only after isSuccessful, because getResult on a failed task
            // throws instead of returning.
            final Boolean activated = (Boolean) task.getResult();
            XLog.tag("FirebaseRemoteConfig").d("config params fetched: " + activated);
        } else {
            XLog.tag("FirebaseRemoteConfig").e("config fetch failed");
        }
    }

    @Override
    public final void onSchedule(Exception exception) {
    }
}
