// Stand-in for a datatransport scheduler internal (private in the served library): the scheduler's
// event store.
package scheduling;

import eventstore.EventStore;

public class WorkScheduler {
    public final EventStore store = new EventStore();
}
