/*
 * Holds a single mutable, unsynchronized reference to the main activity.
 */
package holder;

import android.app.Activity;

/**
 * Holds the main activity found on the activity stack, so the review prompt can be shown on it.
 * Null when no main activity is open.
 */
public final class MainActivityHolder {
    public Activity owner;
}
