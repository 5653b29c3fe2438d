/*
 * Handles uncaught exceptions. A gRPC StatusRuntimeException is only logged, and any other
 * exception goes to defaultHandler when one is set.
 */
package app.api;

import io.grpc.StatusRuntimeException;

import kotlin.jvm.internal.Intrinsics;

import app.support.AppLog;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler instance = new CrashHandler();
    public Thread.UncaughtExceptionHandler defaultHandler;

    public void uncaughtException(final Thread thread, final Throwable ex) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(ex, "ex");
        if (ex instanceof StatusRuntimeException) {
            // The thread is not handed on here, so gRPC status errors never reach the default
            // handler.
            AppLog.error("CrashHandler", "uncaughtException,ex:" + ex);
        } else {
            try {
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
                // With no default handler set, non-gRPC exceptions are dropped without logging.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, ex);
                }
            } catch (Exception e) {
                AppLog.errorWithThrowable("CrashHandler", "uncaughtException error:" + e, e);
            }
        }
    }
}
