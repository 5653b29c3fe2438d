/*
 * Holds the current state in a volatile field, so a read on any thread sees the last moveTo.
 * moveTo accepts any state, backwards included, so the order is kept by the callers.
 */
package lifecycle;

/**
 * Lifecycle of one game session on the game screen: RUNNING once the game starts, PAUSED while the
 * screen is paused, then RELEASING and RELEASED when the engine is let go.
 */
public final class BridgeContext {
    public enum State {
        STATE_INIT,
        STATE_RUNNING,
        STATE_PAUSED,
        STATE_RELEASING,
        STATE_RELEASED
    }

    private volatile State state = State.STATE_INIT;

    public State currentState() {
        return state;
    }

    public void moveTo(State newState) {
        state = newState;
    }
}
