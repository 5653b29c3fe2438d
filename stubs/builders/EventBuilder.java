package builders;

import java.util.HashMap;
import java.util.Map;

import app.measurement.events.Value;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement) internal (not served), used only
 * by library-copy roles nobody in the app calls.
 */
public class EventBuilder {
    public final Map<String, Value> values = new HashMap<>();

    public EventBuilder copy() {
        EventBuilder copy = new EventBuilder();
        copy.values.putAll(values);
        return copy;
    }

    public void put(String name, Value value) {
        values.put(name, value);
    }
}
