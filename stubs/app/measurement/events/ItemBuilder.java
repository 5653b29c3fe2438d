/*
 * Hands its superclass a new u0_2.
 */
package app.measurement.events;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement, not served) internal, used only by
 * the app.measurement.events copies nobody in the app calls.
 */
public class ItemBuilder extends com.google.android.gms.internal.measurement.i1_2 {
    public ItemBuilder() {
        super(new com.google.android.gms.internal.measurement.u0_2());
    }
}
