/*
 * A shared SignalHandler that does nothing, for places that need a handler but should drop every
 * signal.
 */
package app.welnenor.common;

import signals.Signal;
import signals.SignalHandler;

public final class SilentListener implements SignalHandler {
    public static final SilentListener INSTANCE = new SilentListener();

    @Override
    public final void onEvent(Signal signal) {
        // intentionally ignores the event
    }
}
