// Stand-in for Google Mobile Ads (unserved SDK) internals: the SDK's log.
package adsinternal;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
