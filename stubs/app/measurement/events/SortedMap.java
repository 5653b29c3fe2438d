package app.measurement.events;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement, not served) internal, used only by
 * the app.measurement.events copies nobody in the app calls.
 */
public class SortedMap {
    public boolean immutable;

    /**
     * Throws once the map has been made immutable.
     */
    public void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
