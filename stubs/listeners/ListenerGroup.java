// Stand-in for a Firebase (unserved SDK) internal: a group of event listeners.
package listeners;

public final class ListenerGroup {
    public interface Listener {
        void onEvent(Event event);
    }
}
