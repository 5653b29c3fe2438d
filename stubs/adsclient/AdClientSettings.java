// Stand-in for Google Mobile Ads (unserved SDK) internals: client settings holding the flag store.
package adsclient;

import adsinternal.AdFlags;

public final class AdClientSettings {
    public static final AdClientSettings instance = new AdClientSettings();
    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public boolean read(AdFlags.Flag flag) {
            return flag.value;
        }
    }
}
