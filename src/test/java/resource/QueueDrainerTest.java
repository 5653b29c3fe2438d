/*
 * Checks that the drain loop, run on its own thread over a fresh ActiveResources, stops within two
 * seconds once that thread is interrupted.
 */
package resource;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The loop that drains the engine's queue of cleared references. */
public class QueueDrainerTest {

    @Test
    public void anInterruptAtShutdownEndsTheDrainThread() throws InterruptedException {
        Thread drain = new Thread(new QueueDrainer(new ActiveResources()));
        // Daemon, so a drain thread that ignores the interrupt cannot keep the JVM alive after the
        // test has failed.
        drain.setDaemon(true);
        drain.start();
        // The interrupt may arrive before the loop has started waiting, and the test expects the
        // thread to end either way.
        drain.interrupt();
        // Waits at most 2000 ms, so a drain loop that never exits fails the assertion below
        // instead of hanging the test run.
        drain.join(2000);
        assertFalse(drain.isAlive());
    }
}
