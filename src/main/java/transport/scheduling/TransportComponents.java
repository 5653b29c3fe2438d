package transport.scheduling;

import java.util.concurrent.Executor;

import store.EventStore;

import sync.SyncGuard;

/**
 * Plain holder. DrainPendingTask reads eventStore and scheduler from it.
 */
public class TransportComponents {
    public final Executor executor;
    public final EventStore eventStore;
    public final RetryScheduler scheduler;
    /**
     * Despite its name, this field holds the SyncGuard, not an Uploader.
     */
    public final SyncGuard uploader;

    public TransportComponents(Executor executor, EventStore eventStore, RetryScheduler scheduler, SyncGuard uploader) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.uploader = uploader;
    }
}
