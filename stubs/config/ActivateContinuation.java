// Stand-in for Firebase Remote Config's (unserved SDK) activate step: once the fetched and the
// active containers are read, the fetched one becomes active when it is newer. The result is true
// when it was made active, false when there was nothing new.
package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.a_2;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.List;

public final class ActivateContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final a_2 remoteConfig;
    private final Task<b_2> fetchedTask;
    private final Task<b_2> activeTask;

    public ActivateContinuation(a_2 remoteConfig, Task<b_2> fetchedTask, Task<b_2> activeTask) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activeTask = activeTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> allDone) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        b_2 fetched = fetchedTask.getResult();
        b_2 active = activeTask.isSuccessful() ? activeTask.getResult() : null;
        if (active != null && !fetched.fetchTime.after(active.fetchTime)) {
            return Tasks.forResult(false);
        }
        remoteConfig.d.c(fetched);
        return Tasks.forResult(true);
    }
}
