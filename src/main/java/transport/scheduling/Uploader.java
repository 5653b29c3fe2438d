/*
 * Subclasses the library's Uploader and keeps its collaborators again in public fields, because
 * the base holds them privately and UploadRunnable reads them from this instance. The
 * three-argument upload wraps the context, attempt and callback in an UploadRunnable and posts it
 * to the executor. The two-argument overload does no work of its own and passes straight to the
 * inherited logAndUpdateState.
 */
package transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

/**
 * The datatransport Uploader with its collaborators readable: UploadRunnable runs the guard, the
 * store clean-up, the connectivity check and the reschedule itself, and calls upload(ctx, attempt)
 * for the send.
 */
public class Uploader extends com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader {
    /**
     * Each field holds the same object the base constructor receives, so this class and the base
     * work with one store, one scheduler and one guard.
     */
    public final Context context;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final WorkScheduler scheduler;
    public final Executor executor;
    public final SynchronizationGuard guard;
    public final Clock clock;
    public final Clock uptimeClock;
    public final ClientHealthMetricsStore clientHealthMetricsStore;

    public Uploader(Context context, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler scheduler, Executor executor, SynchronizationGuard guard, Clock clock, Clock uptimeClock, ClientHealthMetricsStore clientHealthMetricsStore) {
        super(context, backendRegistry, eventStore, scheduler, executor, guard, clock, uptimeClock, clientHealthMetricsStore);
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }

    /**
     * Runs one upload attempt for the context on the executor; onComplete runs when it ends.
     */
    @Override
    public void upload(TransportContext context, int attempt, Runnable onComplete) {
        // Returns at once; the attempt and onComplete run on a thread of the executor.
        executor.execute(new UploadRunnable(this, context, attempt, onComplete));
    }

    /**
     * Sends the pending events of the context through its backend and records the outcome.
     */
    public void upload(TransportContext context, int attempt) {
        // Runs on the caller's thread; only the overload taking onComplete moves the work to the
        // executor.
        logAndUpdateState(context, attempt);
    }
}
