/*
 * Holds the optional callback ActionClickListener runs before dismissing.
 */
package app.util;

public final class PendingAction {
    public Runnable callback;
    public String title = "";
}
