package resource;

import com.bumptech.glide.load.engine.a_2;

import java.util.Objects;

/**
 * Takes entries from the engine's queue forever and hands each one back to the engine.
 */
public class QueueDrainer implements Runnable {

    /**
     * The engine this loop serves; it is only read, so set it once at construction.
     */
    public final a_2 engine;

    public QueueDrainer(a_2 engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        a_2 engine = this.engine;
        Objects.requireNonNull(engine);

        // The loop never exits; an interrupt only sets the thread's flag again before the next
        // pass.
        while (true) {
            try {
                engine.b((a_2.b_2) engine.d.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

    }

}
