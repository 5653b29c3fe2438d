/*
 * Wraps a Resource in a pooled holder that defers recycling while it is locked. A recycle() call
 * during the lock only marks the holder, and unlock() then carries out the deferred recycle.
 * Holders are taken from a shared pool of up to 20 and returned to it.
 */
package resource;

import app.pool.Pools;
import app.pool.PoolState;

import androidx.core.util.Pools.Pool;

import java.util.Objects;

public final class LockedResource<Z> implements Resource<Z>, Pools.Poolable {
    public static final Pool<LockedResource<?>> POOL = Pools.create(20, new Pools.Factory<LockedResource<?>>() {
        @Override
        public LockedResource<?> create() {
            return new LockedResource<>();
        }
    });

    public final PoolState stateVerifier = new PoolState.Mutable();
    public Resource<Z> resource;
    public boolean isRecycled;
    public boolean acquired;

    /**
     * A pooled holder starts out locked, so the caller must call unlock() once before any recycle
     * takes effect.
     */
    public static <Z> LockedResource<Z> obtain(Resource<Z> resource) {
        LockedResource<Z> result = (LockedResource<Z>) ((Pools.FactoryPool) POOL).acquire();
        Objects.requireNonNull(result, "Argument must not be null");
        result.isRecycled = false;
        result.acquired = true;
        result.resource = resource;
        return result;
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.verify();
        isRecycled = true;
        // Example: after obtain, recycle, unlock, the recycle call only sets isRecycled; unlock
        // then recycles the wrapped resource, clears it and returns the holder to POOL.
        if (!acquired) {
            resource.recycle();
            resource = null;
            ((Pools.FactoryPool) POOL).release(this);
        }
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public PoolState getState() {
        return stateVerifier;
    }

    public synchronized void unlock() {
        stateVerifier.verify();
        if (!acquired) {
            throw new IllegalStateException("Already unlocked");
        }

        acquired = false;
        if (isRecycled) {
            // recycle is also synchronized, so this nested call re-enters the lock that is already
            // held.
            recycle();
        }
    }
}
