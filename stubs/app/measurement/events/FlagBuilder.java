/*
 * Keeps its settings unused; createFlag ignores the prefix.
 */
package app.measurement.events;

import android.net.Uri;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement, not served) internal, used only by
 * the app.measurement.events copies nobody in the app calls.
 */
public class FlagBuilder {
    public final String prefix;
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean disableBypass;

    public FlagBuilder(String prefix, Uri uri, boolean skipGservices, boolean disableBypass) {
        this.prefix = prefix;
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.disableBypass = disableBypass;
    }

    public FlagBuilder configure() {
        return this;
    }

    public Flag createFlag(String name, boolean defaultValue) {
        return new Flag(name, defaultValue);
    }
}
