/*
 * Builds object pools that make a new instance from a Factory whenever the backing pool has none.
 * FactoryPool wraps any androidx Pool. acquire hands out a pooled or new instance and marks a
 * Poolable as out of the pool. release marks it as in the pool, resets it and hands it back.
 * create pairs a LockedBuffer built from i with a resetter that does nothing.
 */
package app.pool;

import android.util.Log;
import app.sync.LockedBuffer;
import androidx.core.util.Pools.Pool;

public final class Pools {
    public static final Resetter<Object> EMPTY_RESETTER = new EmptyResetter();

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolState getState();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    private static final class EmptyResetter implements Resetter<Object> {
        @Override
        public void reset(Object obj) {
        }

        private EmptyResetter() {
        }
    }

    public static <T extends Poolable> Pool<T> create(int i, Factory<T> factory) {
        return new FactoryPool(new LockedBuffer(i), factory, EMPTY_RESETTER);
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from the backing pool is the only case where the factory is called.
            T acquire = this.pool.acquire();
            if (acquire == null) {
                acquire = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    String str = "FactoryPools";
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Created new ");
                    stringBuilder.append(acquire.getClass());
                    Log.v(str, stringBuilder.toString());
                }
            }
            // A Poolable must return a PoolState.Mutable from getState, or the cast throws. Other
            // objects pass through unmarked.
            if (acquire instanceof Poolable) {
                ((PoolState.Mutable) ((Poolable) acquire).getState()).inPool = false;
            }
            return acquire;
        }

        @Override
        public boolean release(T t) {
            if (t instanceof Poolable) {
                ((PoolState.Mutable) ((Poolable) t).getState()).inPool = true;
            }
            // The in-pool flag is set and reset runs before the object is handed back. The result
            // is whatever the backing pool's release returns.
            this.resetter.reset(t);
            return this.pool.release(t);
        }
    }
}
