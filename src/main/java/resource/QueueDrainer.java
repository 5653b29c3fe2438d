package resource;

import java.util.Objects;

/**
 * Takes entries from the engine's queue forever and hands each one back to the engine.
 */
public class QueueDrainer implements Runnable {

    /**
     * The engine this loop serves; it is only read, so set it once at construction.
     */
    public final ActiveResources engine;

    public QueueDrainer(ActiveResources engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        Objects.requireNonNull(engine);

        // The loop runs until the thread is interrupted (at shutdown); the interrupt flag is set
        // again for the thread's owner.
        while (true) {
            try {
                engine.b((ActiveResources.ResourceWeakReference) engine.d.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }

    }

}
