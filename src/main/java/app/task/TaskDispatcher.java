/*
 * Singleton that moves work onto the main thread through one Handler bound to the main Looper.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the main thread: dispatch runs at once when already there, otherwise posts;
 * schedule posts after a delay.
 */
public final class TaskDispatcher {
    private static volatile TaskDispatcher instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher();
                }
            }
        }
        return instance;
    }

    public void dispatch(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Runs inline on the main thread, so it can run ahead of runnables that were already
            // posted.
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void schedule(Runnable runnable, long delay, TimeUnit unit) {
        // Always posts, even from the main thread; a delay of 2 with SECONDS waits 2000 ms.
        handler.postDelayed(runnable, unit.toMillis(delay));
    }
}
