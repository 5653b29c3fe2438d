// Stand-in for a Firebase (unserved SDK) internal: an event delivered to listeners.
package listeners;

public class Event {
}
