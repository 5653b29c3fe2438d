/*
 * Stores the one NTP sample that threads share. update writes the flag last, so a reader that sees
 * hasSynced() true also sees both values.
 */
package time;

/**
 * The result of the last NTP sync: the NTP time then, and the device's elapsed realtime then. Both
 * are 0 until the first sync.
 */
public final class NtpTime {
    public volatile long ntpTimeAtSync;
    public volatile long elapsedAtSync;
    private volatile boolean synced;

    public boolean hasSynced() {
        return synced;
    }

    /**
     * Package-private, so only code in this package records a sync.
     */
    synchronized void update(long ntpTime, long elapsedRealtime) {
        ntpTimeAtSync = ntpTime;
        elapsedAtSync = elapsedRealtime;
        synced = true;
    }
}
