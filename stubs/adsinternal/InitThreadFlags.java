// Stand-in for Google Mobile Ads (unserved SDK) internals: which thread initialization may use.
package adsinternal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitThreadFlags {
    public static final AtomicBoolean useBackgroundThread = new AtomicBoolean(false);
    public static final AtomicBoolean usePoolThread = new AtomicBoolean(false);
}
