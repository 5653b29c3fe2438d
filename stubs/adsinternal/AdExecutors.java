// Stand-in for Google Mobile Ads (unserved SDK) internals: the SDK's executors.
package adsinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public static final Executor poolExecutor = Executors.newCachedThreadPool();
}
