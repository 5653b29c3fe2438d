// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served here),
// under the name the app's inlined code calls. It works locally: b is the executor of its tasks,
// c/d/e hold the fetched, active and default values, f fetches (its "server" is the map given to
// setRemoteValues), g answers the lookups. activate() makes fetched values the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.Map;
import java.util.concurrent.Executor;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final Executor b = Runnable::run;
    public final ConfigCacheClient c = new ConfigCacheClient();
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final com.google.firebase.remoteconfig.internal.c_2 f = new com.google.firebase.remoteconfig.internal.c_2(b, c);
    public final tb.c_2 g = new tb.c_2(d, e);

    public static a_2 getInstance() {
        return INSTANCE;
    }

    /** The stand-in's server side: the values the next fetch returns. */
    public void setRemoteValues(Map<String, String> values) {
        f.setServerValues(values);
    }

    /** True when newer fetched values were made active, false when there was nothing new. */
    public Task<Boolean> activate() {
        com.google.firebase.remoteconfig.internal.b_2 fetched = c.getNow();
        com.google.firebase.remoteconfig.internal.b_2 active = d.getNow();
        // This stub activates only a fetch strictly newer than the active values, while the
        // library activates any fetch whose time differs.
        if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
            return Tasks.forResult(false);
        }
        d.c(fetched);
        return Tasks.forResult(true);
    }
}
