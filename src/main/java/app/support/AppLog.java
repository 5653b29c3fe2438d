/*
 * Logs at a fixed level under a given tag through XLog, building a new tagged logger on every
 * call. The first four methods hand their arguments to log as one array; errorWithThrowable logs a
 * message with a throwable at ERROR level.
 */
package app.support;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;

public final class AppLog {
    public static final void debug(String tag, Object... args) {
        XLog.tag(tag).build().log(LogLevel.DEBUG, args);
    }

    public static final void info(String tag, Object... args) {
        XLog.tag(tag).build().log(LogLevel.INFO, args);
    }

    public static final void warn(String tag, Object... args) {
        XLog.tag(tag).build().log(LogLevel.WARN, args);
    }

    public static final void error(String tag, Object... args) {
        XLog.tag(tag).build().log(LogLevel.ERROR, args);
    }

    public static final void errorWithThrowable(String tag, String msg, Throwable throwable) {
        XLog.tag(tag).build().log(LogLevel.ERROR, msg, throwable);
    }
}
