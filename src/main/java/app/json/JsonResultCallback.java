package app.json;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class JsonResultCallback implements Continuation {
    public static final JsonResultCallback INSTANCE = new JsonResultCallback(2);

    @Override
    public Object then(Task task) {
        // Every task yields the same boxed value, 403, whatever its outcome.
        return 403;
    }

    /**
     * The kind argument is ignored.
     */
    public JsonResultCallback(int kind) {
    }
}
