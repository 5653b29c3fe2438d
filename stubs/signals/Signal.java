// Stand-in for a Firebase (unserved SDK) internal: a signal delivered to handlers.
package signals;

public class Signal {
}
