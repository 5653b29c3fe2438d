package app.rx.plugins;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Global hooks for scheduler creation and for errors that could not be delivered.
 */
public final class RxPlugins {

    /**
     * Read once per onError call. Volatile so a handler set on one thread is seen by others. When
     * null, every error goes to the current thread's uncaught exception handler.
     */
    public static volatile Consumer<? super Throwable> errorHandler;

    /**
     * Creates a {@link Scheduler} instance by calling the given Callable.
     *
     * @param scheduler the Java Callable instance
     * @return the Scheduler instance returned by the Callable.
     */
    public static Scheduler createScheduler(Callable<Scheduler> scheduler) {
        try {
            // The callable's exceptions, including the null check's NullPointerException, are
            // rethrown through ExceptionHelper.wrapOrThrow.
            return Objects.requireNonNull(scheduler.call(), "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }


    /**
     * Called when an undeliverable error occurs.
     *
     * @param error the error to report
     */
    public static void onError(Throwable error) {
        // Copied to a local so the null check and the call use the same handler even if the field
        // changes meanwhile.
        Consumer<? super Throwable> handler = errorHandler;

        if (error == null) {
            // After this branch error is never null.
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Errors that do not indicate a bug are wrapped
            if (!(error instanceof OnErrorNotImplementedException
                    || error instanceof MissingBackpressureException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof CompositeException)) {
                // The listed types pass through unwrapped. Any other error reaches the handler as
                // the cause of an UndeliverableException.
                error = new UndeliverableException(error);
            }
        }

        if (handler != null) {
            try {
                handler.accept(error);
                // Returns only when the handler completes normally.
                return;
            } catch (Throwable e) {
                // A failing handler reports its own exception, then falls through so the original
                // error is reported too.
                e.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler()
                        .uncaughtException(currentThread, e);
            }
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler()
                .uncaughtException(currentThread, error);

    }
}
