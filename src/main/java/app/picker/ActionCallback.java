package app.picker;

import android.content.Intent;
import android.provider.MediaStore;

import callback.Callback;

import gc.d_2;
import gc.g_2;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import l6.z_2;

import pb.r_2;

/**
 * One class serves four callback interfaces. Each method casts owner and argument to the types its
 * matching constructor took, so a method called on an instance built by another constructor throws
 * ClassCastException.
 */
public final class ActionCallback implements Callback, a6.a_2.a_3, com.google.android.gms.tasks.a_2, d_2 {
    public final Object owner;
    public final Object argument;

    public ActionCallback(g_2 g_2Var, g_2 g_2Var2) {
        this.owner = g_2Var;
        this.argument = g_2Var2;
    }

    public ActionCallback(PickerActivity pickerActivity, Callback callback) {
        this.owner = pickerActivity;
        this.argument = callback;
    }

    public ActionCallback(r_2 r_2Var, String str) {
        this.owner = r_2Var;
        this.argument = str;
    }

    public ActionCallback(y5.d_2 d_2Var, Map map) {
        this.owner = d_2Var;
        this.argument = map;
    }

    @Override
    public void onResult(Object obj) {
        PickerActivity this$0 = (PickerActivity) this.owner;
        Callback callback = (Callback) this.argument;
        Boolean it = (Boolean) obj;
        z_2.e(this$0, "this$0");
        z_2.e(callback, "$callback");
        z_2.d(it, "it");
        // Only a granted result stores the callback and opens the image picker; a denial leaves
        // pickImageCallback unchanged.
        if (it.booleanValue()) {
            this$0.pickImageCallback = callback;
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            androidx.activity.result.c_2<Intent> launcher = this$0.pickImageLauncher;
            // The launcher is set in onCreate; reaching this before that throws instead of
            // launching.
            if (launcher != null) {
                launcher.b(intent, null);
            } else {
                z_2.h("mPickImageLauncher");
                throw null;
            }
        }
    }

    @Override
    public void b(Exception exception, Object obj){
        g_2 this$0 = (g_2) this.owner;
        g_2 this$1 = (g_2) this.argument;
        int ignored = g_2.z;
        this$1.q((!this$0.t(exception, obj, null)) ? new CancellationException() : null);
    }

    @Override
    public Object c() {
        y5.d_2 this$0 = (y5.d_2) this.owner;
        Map map = (Map) this.argument;
        Objects.requireNonNull(this$0);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this$0.i.c(((Integer) entry.getValue()).intValue(), v5.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public Object e(com.google.android.gms.tasks.c_2 task) {
        r_2 this$0 = (r_2) this.owner;
        String cacheKey = (String) this.argument;
        // Removal locks the owner, so it is serialized with other code locking the same object.
        // The task is returned unchanged.
        synchronized (this$0) {
            this$0.b.remove(cacheKey);
        }
        return task;
    }
}
