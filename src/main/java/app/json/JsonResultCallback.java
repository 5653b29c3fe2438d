package app.json;

import android.util.JsonReader;

import pb.g_2;

public final class JsonResultCallback implements com.google.android.gms.tasks.a_2, ra.c_2.a_2 {
    public static final JsonResultCallback INSTANCE = new JsonResultCallback(2);

    @Override
    public Object e(com.google.android.gms.tasks.c_2 task) {
        Object instance = g_2.b;
        // Every task yields the same boxed value, 403, whatever its outcome.
        return 403;
    }

    @Override
    public Object b(JsonReader jsonReader) {
        return ra.c_2.a(jsonReader);
    }

    /**
     * The kind argument is ignored.
     */
    public JsonResultCallback(int kind) {
    }
}
