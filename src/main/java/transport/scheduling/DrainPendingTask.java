/*
 * Serves both as a critical section that reschedules pending uploads and as an RxJava equality
 * predicate. As a critical section, execute casts the target to TransportComponents, reads the
 * active contexts from its event store and passes each to its scheduler with attempt 1, then
 * returns null. As a predicate, test compares each value with the target.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import io.reactivex.functions.Predicate;

import java.util.Iterator;

public final class DrainPendingTask implements SynchronizationGuard.CriticalSection<Object>, Predicate<Object> {
    public final Object target;

    public DrainPendingTask(TransportComponents target) {
        this.target = target;
    }

    /**
     * Accepts any target for predicate use; execute on a target that is not a TransportComponents
     * throws ClassCastException.
     */
    public DrainPendingTask(Object target) {
        this.target = target;
    }

    @Override // SynchronizationGuard.CriticalSection
    public final Object execute() {
        TransportComponents transportComponents = (TransportComponents) this.target;
        Iterable contexts = transportComponents.eventStore.loadActiveContexts();
        Iterator iterator = contexts.iterator();
        while (iterator.hasNext()) {
            transportComponents.scheduler.schedule((TransportContext) iterator.next(), 1);
        }
        return null;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        Object target = this.target;
        return obj.equals(target);
    }
}
