// Stand-in for Google Mobile Ads (unserved SDK) internals: SDK flags. backgroundInitFlag is off, so
// initialization runs on the calling thread.
package adsinternal;

import android.content.Context;

public final class AdFlags {
    public static final Flag backgroundInitFlag = new Flag(false);
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static final class Flag {
        public final boolean value;

        public Flag(boolean value) {
            this.value = value;
        }
    }
}
