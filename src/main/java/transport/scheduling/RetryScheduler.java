/*
 * Schedules or reschedules upload work for a transport context and attempt number.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface RetryScheduler {
    void reschedule(TransportContext context, int attempt, boolean force);

    void schedule(TransportContext context, int attempt);
}
