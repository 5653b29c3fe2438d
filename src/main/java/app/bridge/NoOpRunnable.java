/*
 * Defines a Runnable whose run does nothing, shared through one instance.
 */
package app.bridge;

public final class NoOpRunnable implements Runnable {
	public static final NoOpRunnable INSTANCE = new NoOpRunnable();

	@Override
	public final void run() {
	}
}
