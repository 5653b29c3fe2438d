// Stand-in for a Firebase (unserved SDK) internal: dispatches its queued events when run.
package events;

public class EventDispatcher {
    public void dispatch() {
    }
}
