/*
 * Acts as a Play services Continuation that ignores the task and returns 403 boxed as an Integer,
 * and as a reader callback that returns ra.c_2.a(jsonReader).
 */
package app.json;

import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class JsonResultCallback implements Continuation, ra.c_2.a_2 {
    public static final JsonResultCallback INSTANCE = new JsonResultCallback(2);

    @Override
    public Object then(Task task) {
        return 403;
    }

    @Override
    public Object b(JsonReader jsonReader) {
        return ra.c_2.a(jsonReader);
    }

    /**
     * The int argument is ignored; INSTANCE passes 2.
     */
    public JsonResultCallback(int kind) {
    }
}
