/*
 * Contract for types that report, via one boolean method, whether they are switched on.
 */
package app.measurement.events;

public interface Enableable {

    boolean isEnabled();
}
