/*
 * Holds one process-wide semaphore with a single permit, shared through the static lock field.
 */
package app.ads;

import java.util.Random;
import java.util.concurrent.Semaphore;

public final class SyncHolder {
    public static final SyncHolder INSTANCE = null;
    public static final Semaphore lock;

    static {
        new Random();
        lock = new Semaphore(1);
    }
}
