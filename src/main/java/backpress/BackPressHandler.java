/*
 * Lets a fragment claim a back press before the activity's own handling.
 */
package backpress;

/**
 * A fragment that handles the back press itself. The main activity asks each added, visible
 * fragment from the last one back; returning true consumes the press.
 */
public interface BackPressHandler {
    boolean handleBackPressed();
}
