/*
 * Empty abstract base that extends c1_2 and adds no members.
 */
package app.measurement.events;

public abstract class AbstractEventBase extends com.google.android.gms.internal.measurement.c1_2 {

}
