// Stand-in for Firebase Remote Config's activate step of fetchAndActivate (not served here).
package r4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class a_2 implements SuccessContinuation<Void, Boolean> {
    private final com.google.firebase.remoteconfig.a_2 config;

    public a_2(com.google.firebase.remoteconfig.a_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return config.activate();
    }
}
