/*
 * Logs a quit message, then ends the whole process with exit status 0. The stateless INSTANCE can
 * be shared.
 */
package app.util;

import com.elvishew.xlog.XLog;

public final class ExitAppTask implements Runnable {
    public static final ExitAppTask INSTANCE = new ExitAppTask();

    @Override // java.lang.Runnable
    public final void run() {
        XLog.tag("Env").d("user quit app");
        System.exit(0);
    }
}
