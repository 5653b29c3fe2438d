package app.measurement.events;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement, not served) internal, used only by
 * the app.measurement.events copies nobody in the app calls.
 */
public interface StoreSafelistPolicy extends Enableable {
    boolean isStoreNullSafelistEnabled();

    boolean isStoreSafelistEnabled();
}
