// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package resolution;

import android.content.Intent;

/**
 * The outcome of a sign-in resolution screen: whether the user completed it, and the data it
 * returned.
 */
public final class ResolutionOutcome {
    public final boolean success;
    public final Intent data;

    public ResolutionOutcome(boolean success, Intent data) {
        this.success = success;
        this.data = data;
    }
}
