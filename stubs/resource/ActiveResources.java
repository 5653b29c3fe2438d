package resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Glide's package-private engine.ActiveResources (not reachable from outside its
 * package): the weak references to resources in use, the queue the collector puts cleared ones
 * on (drained by QueueDrainer), and the clean-up each cleared one is handed to.
 */
public final class ActiveResources {
    public final Map<Object, ResourceWeakReference> activeEngineResources = new HashMap<>();
    public final ReferenceQueue<Object> d = new ReferenceQueue<>();

    /**
     * Drops a cleared reference from the active set, unless a newer one has replaced it.
     */
    public synchronized void b(ResourceWeakReference ref) {
        // This only drops the map entry. Glide's clean-up also hands a cacheable released resource
        // on to the engine's listener.
        if (activeEngineResources.get(ref.key) == ref) {
            activeEngineResources.remove(ref.key);
        }
    }

    public static final class ResourceWeakReference extends WeakReference<Object> {
        public final Object key;

        public ResourceWeakReference(Object key, Object resource, ReferenceQueue<Object> queue) {
            super(resource, queue);
            this.key = key;
        }
    }
}
