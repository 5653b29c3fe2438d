package transport.scheduling;

import events.UploadContext;

public interface RetryScheduler {
    void reschedule(UploadContext context, int attempt, boolean force);

    /**
     * Attempts count from 1. Callers start at 1 and pass attempt + 1 on failure.
     */
    void schedule(UploadContext context, int attempt);
}
