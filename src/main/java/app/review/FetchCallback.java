package app.review;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import l6.z_2;

import p5.h_2;

import pb.n_2;

import v4.LogFactory;

public final class FetchCallback implements r8.b_2, h_2, p5.e_2 {
    public static final FetchCallback completeListener = new FetchCallback(0);
    public static final FetchCallback failureListener = new FetchCallback(1);
    public static final FetchCallback successListener = new FetchCallback(2);

    /**
     * The kind argument is ignored, so the three shared instances behave identically.
     */
    public FetchCallback(int kind) {
    }

    @Override
    public final Object apply(Object obj) {
        qb.b_2 report = (qb.b_2) obj;
        fb.h_2 encoder = n_2.a;
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // An IOException while encoding is swallowed, and the caller gets whatever bytes were
        // written before it, possibly an empty array.
        try {
            encoder.a(report, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final void f(com.google.android.gms.tasks.c_2 task) {
        int tag = RemoteConfigSource.SOURCE_TYPE;

        z_2.e(task, "task");

        // Only the outcome is logged; a failed fetch is not rethrown from here.
        if (task.s()) {
            final Boolean activated = (Boolean) task.o();
            LogFactory.tag("FirebaseRemoteConfig").debug("config params fetched: " + activated);
        } else {
            LogFactory.tag("FirebaseRemoteConfig").error("config fetch failed");
        }
    }

    @Override
    public final void a(Exception exception) {
    }
}
