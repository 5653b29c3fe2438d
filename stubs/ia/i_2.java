package ia;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for a Firebase Auth internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public final class i_2 {
    /**
     * A failure status carrying the error text.
     */
    public static Status a(String error) {
        return new Status(13, error);
    }
}
