/*
 * Immutable event whose int state is unboxed from the Integer given to the constructor.
 */
package events;

/**
 * EventBus event carrying a changed state value (posted by app.ads.EventPoster).
 */
public final class StateChangeEvent {
    public final int state;

    public StateChangeEvent(Integer state) {
        this.state = state;
    }
}
