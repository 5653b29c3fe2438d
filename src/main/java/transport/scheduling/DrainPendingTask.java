package transport.scheduling;

import events.UploadContext;

import functions.Predicate;

import java.util.Iterator;

import sync.SyncGuard;

import work.WorkSource;

/**
 * The target type decides the role. The critical section needs TransportComponents; the predicate
 * accepts any target.
 */
public final class DrainPendingTask implements SyncGuard.CriticalSection, Predicate {
    public final Object target;

    public DrainPendingTask(TransportComponents target) {
        this.target = target;
    }

    public DrainPendingTask(Object target) {
        this.target = target;
    }

    public DrainPendingTask(WorkSource target) {
        this.target = target;
    }

    @Override // sync.SyncGuard.CriticalSection
    public final Object execute() {
        TransportComponents transportComponents = (TransportComponents) this.target;
        Iterable contexts = transportComponents.eventStore.loadContexts();
        Iterator iterator = contexts.iterator();
        while (iterator.hasNext()) {
            transportComponents.scheduler.schedule((UploadContext) iterator.next(), 1);
        }
        return null;
    }

    @Override // functions.Predicate
    public final boolean test(Object obj) {
        Object target = this.target;
        int scopeMarker = com.uber.autodispose.lifecycle.b_2.a;
        return obj.equals(target);
    }
}
