package app.measurement.events;

import android.net.Uri;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement, not served) internal, used only by
 * the app.measurement.events copies nobody in the app calls.
 */
public final class UriBuilder {
    /**
     * The content URI of a flag package's phenotype store.
     */
    public static Uri toUri(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
