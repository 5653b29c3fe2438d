/*
 * Policy that reads two boolean flags from a flag store addressed by the
 * "com.google.android.gms.measurement" URI; the flags are created once in the static initializer.
 * isEnabled is fixed to true, so only the two flag getters can vary.
 */
package app.measurement.events;

import android.net.Uri;

public final class SafelistFlags implements StoreSafelistPolicy {

    public static final Flag storeNullSafelist;
    public static final Flag storeSafelist;

    @Override
    public final boolean isStoreNullSafelistEnabled() {
        // Unboxes the flag's value, so get() must return a Boolean.
        return (Boolean) storeNullSafelist.get();
    }

    @Override
    public final boolean isStoreSafelistEnabled() {
        return ((Boolean) SafelistFlags.storeSafelist.get()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    static {
        Uri uri = UriBuilder.toUri("com.google.android.gms.measurement");
        FlagBuilder generator = new FlagBuilder(null, uri, true, false);
        FlagBuilder flags = generator.configure();
        // Creates the event_safelist flag but keeps no reference to it, so nothing in this class
        // reads it.
        flags.createFlag("measurement.collection.event_safelist", true);
        storeNullSafelist = flags.createFlag("measurement.service.store_null_safelist", true);
        storeSafelist = flags.createFlag("measurement.service.store_safelist", true);
    }
}
