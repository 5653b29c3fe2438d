/*
 * Pairs a flag name with a default that get returns.
 */
package app.measurement.events;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement, not served) internal, used only by
 * the app.measurement.events copies nobody in the app calls.
 */
public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * No flag service here: every flag has its default value.
     */
    public Object get() {
        return defaultValue;
    }
}
