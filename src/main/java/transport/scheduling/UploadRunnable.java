/*
 * Runs one upload attempt for a transport context, then always calls onComplete. It first runs the
 * event store's cleanUp inside the uploader's guard, then checks the active network. When
 * connected it uploads with the current attempt; otherwise it schedules the same context for
 * attempt + 1 inside the guard. If the guard throws SynchronizationException, the context is
 * scheduled for attempt + 1 outside it.
 */
package transport.scheduling;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.Objects;

public final class UploadRunnable implements Runnable {
    public final TransportContext context;
    public final int attempt;
    public final Runnable onComplete;
    public final Uploader uploader;

    public UploadRunnable(Uploader uploader, TransportContext context, int attempt, Runnable onComplete) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Uploader uploader = this.uploader;
        TransportContext uploadContext = this.context;
        int attempt = this.attempt;
        Runnable onComplete = this.onComplete;
        Objects.requireNonNull(uploader);
        try {
            uploader.guard.runCriticalSection(uploader.eventStore::cleanUp);
            Context context = uploader.context;
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no network, which counts as offline;
            // for example, attempt 2 while offline is scheduled as attempt 3.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (isConnected) {
                uploader.upload(uploadContext, attempt);
            } else {
                uploader.guard.runCriticalSection(() -> {
                    uploader.scheduler.schedule(uploadContext, attempt + 1);
                    return null;
                });
            }
        } catch (SynchronizationException e) {
            uploader.scheduler.schedule(uploadContext, attempt + 1);
        } finally {
            // Runs from finally, so onComplete fires even when upload or scheduling throws.
            onComplete.run();
        }
    }
}
