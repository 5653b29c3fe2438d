/*
 * Defines a shared Runnable that, when run, records that exiting the game was requested.
 */
package app.bridge;

import game.ExitGameTask;

public final class SetFlagRunnable implements Runnable {
    public static final SetFlagRunnable INSTANCE = new SetFlagRunnable();

    @Override
    public final void run() {
        // Only sets the flag; it does not reset it, and nothing here reads it.
        ExitGameTask.exitRequested = true;
    }
}
