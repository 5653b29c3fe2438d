/*
 * Bundles the executor, event store, work scheduler and synchronization guard that
 * DrainPendingTask reads. All four fields are final and set once by the constructor.
 */
package transport.scheduling;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class TransportComponents {
    public final Executor executor;
    /**
     * DrainPendingTask.execute loads the active transport contexts from this store.
     */
    public final EventStore eventStore;
    /**
     * Receives schedule(context, 1) for each of those active contexts.
     */
    public final WorkScheduler scheduler;
    /**
     * The guard that DrainPendingTask's critical section runs under.
     */
    public final SynchronizationGuard guard;

    public TransportComponents(Executor executor, EventStore eventStore, WorkScheduler scheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
