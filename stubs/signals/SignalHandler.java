// Stand-in for a Firebase (unserved SDK) internal: receives signals.
package signals;

public interface SignalHandler {
    void onEvent(Signal signal);
}
