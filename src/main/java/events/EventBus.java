/*
 * Hands each task to RxJava's io scheduler, which runs it on a pooled background thread; post
 * returns at once.
 */
package events;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs posted tasks in the background, on the io scheduler.
 */
public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    public void post(Runnable task) {
        Schedulers.io().scheduleDirect(task);
    }
}
