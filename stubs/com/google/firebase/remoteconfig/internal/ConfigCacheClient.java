// Stand-in for Firebase Remote Config's ConfigCacheClient (not served here): holds one config
// container in memory. b() reads it as a task, c() replaces it.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private b_2 container;

    public synchronized b_2 getNow() {
        return container;
    }

    public synchronized Task<b_2> b() {
        return Tasks.forResult(container);
    }

    /**
     * Memory only here; the library also saves the container to disk.
     */
    public synchronized Task<b_2> c(b_2 newContainer) {
        container = newContainer;
        return Tasks.forResult(newContainer);
    }
}
