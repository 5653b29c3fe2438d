package app.support;

import logging.ExceptionLogger;
import logging.LogFactory;

public final class AppLog {
    /**
     * Each level passes a fixed priority, from 3 for debug up to 6 for error. A new logger is
     * built on every call.
     */
    public static final void debug(String tag, Object... args) {
        new ExceptionLogger(LogFactory.createLogBuilder(tag)).log(3, args);
    }

    public static final void info(String tag, Object... args) {
        new ExceptionLogger(LogFactory.createLogBuilder(tag)).log(4, args);
    }

    public static final void warn(String tag, Object... args) {
        new ExceptionLogger(LogFactory.createLogBuilder(tag)).log(5, args);
    }

    public static final void error(String tag, Object... args) {
        new ExceptionLogger(LogFactory.createLogBuilder(tag)).log(6, args);
    }

    /**
     * Uses the same priority 6 as error, with the throwable passed separately.
     */
    public static final void errorWithThrowable(String tag, String msg, Throwable throwable) {
        new ExceptionLogger(LogFactory.createLogBuilder(tag)).logWithThrowable(6, msg, throwable);
    }
}
