/*
 * Guards pooled objects against use after release: verify() throws while the flag says the object
 * sits in its pool.
 */
package app.pool;

/**
 * The state a pooled object carries, so a use after release is caught (the role of Glide's
 * StateVerifier, whose setter is not public). Mutable is the plain form Pools flips on
 * acquire and release.
 */
public abstract class PoolState {

    /**
     * Throws when the object has been released to its pool.
     */
    public abstract void verify();

    public static final class Mutable extends PoolState {
        /**
         * volatile, so a flip made on one thread is seen by verify() on another.
         */
        public volatile boolean inPool;

        @Override
        public void verify() {
            if (inPool) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
