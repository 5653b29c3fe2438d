package app.sync;

import androidx.core.util.Pools.SimplePool;

// Buffer whose accesses are all guarded by one lock
public class LockedBuffer<T> extends SimplePool<T> {

    /**
     * acquire and release both synchronize on this public lock, so holding it also makes a sequence of
     * calls atomic.
     */
    public final Object lock = new Object();

    public LockedBuffer(int size) {
        super(size);
    }

    @Override
    public boolean release(T obj) {
        synchronized (lock) {
            return super.release(obj);
        }
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

}
