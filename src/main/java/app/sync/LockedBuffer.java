package app.sync;

import buffers.ObjectBuffer;

// Buffer whose accesses are all guarded by one lock
public class LockedBuffer<T> extends ObjectBuffer {

    /**
     * offer and poll both synchronize on this public lock, so holding it also makes a sequence of
     * calls atomic.
     */
    public final Object lock = new Object();

    public LockedBuffer(int size) {
        super(size, 1);
    }

    @Override
    public boolean offer(Object obj) {
        synchronized (lock) {
            return super.offer(obj);
        }
    }

    @Override
    public T poll() {
        synchronized (lock) {
            return (T) super.poll();
        }
    }

}
