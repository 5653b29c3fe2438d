package app.util;

import app.logging.LogFactory;

public final class ExitAppTask implements Runnable {
    public static final ExitAppTask INSTANCE = new ExitAppTask();

    @Override // java.lang.Runnable
    public final void run() {
        LogFactory.getLogger("Env").d("user quit app");
        // Ends the process at once; activity lifecycle callbacks do not run.
        System.exit(0);
    }
}
