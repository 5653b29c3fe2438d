// Stand-in for Firebase Remote Config's fetch step (ConfigFetchHandler's continuation, not served
// here): given the cached fetch, fetches again when it is older than the minimum interval.
package z5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.c_2;

public class l_2 implements Continuation<b_2, Task<c_2.a_2>> {
    private final c_2 handler;
    private final long minimumInterval;

    public l_2(c_2 handler, long minimumInterval) {
        this.handler = handler;
        this.minimumInterval = minimumInterval;
    }

    @Override
    public Task<c_2.a_2> then(Task<b_2> cached) {
        // A failed cache read is passed on as null, and the fetch runs inside then, wrapped in a
        // finished task.
        return Tasks.forResult(handler.fetchIfCacheExpired(cached.isSuccessful() ? cached.getResult() : null, minimumInterval));
    }
}
