/*
 * A single class serving four unrelated callback roles. Each constructor stores a pair in owner
 * and argument, and only the interface method that matches that pair works, because the others
 * cast the fields to other types. onResult handles a permission answer for PickerActivity,
 * onCompleted chains two SimpleFutures, execute records dropped log events, and then removes a
 * cache entry once a Task finishes.
 */
package app.picker;

import android.content.Intent;
import android.provider.MediaStore;

import callback.Callback;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.async.future.SimpleFuture;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import pb.r_2;

public final class ActionCallback implements Callback<Boolean>, SynchronizationGuard.CriticalSection, Continuation, FutureCallback {
    public final Object owner;
    public final Object argument;

    public ActionCallback(SimpleFuture g_2Var, SimpleFuture g_2Var2) {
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

    public ActionCallback(ClientHealthMetricsStore d_2Var, Map map) {
        this.owner = d_2Var;
        this.argument = map;
    }

    @Override
    public void onResult(Boolean obj) {
        PickerActivity this$0 = (PickerActivity) this.owner;
        Callback callback = (Callback) this.argument;
        Boolean it = (Boolean) obj;
        // Only a true result stores the callback and opens the gallery picker; false does nothing
        // and leaves any earlier pickImageCallback in place.
        if (it.booleanValue()) {
            this$0.pickImageCallback = callback;
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            androidx.activity.result.ActivityResultLauncher<Intent> launcher = this$0.pickImageLauncher;
            if (launcher != null) {
                launcher.launch(intent, null);
            } else {
                // pickImageLauncher is only set in PickerActivity.onCreate, so a result that
                // arrives before then throws.
                Intrinsics.throwUninitializedPropertyAccessException("mPickImageLauncher");
                throw null;
            }
        }
    }

    @Override
    public void onCompleted(Exception exception, Object obj){
        SimpleFuture future = (SimpleFuture) this.owner;
        SimpleFuture next = (SimpleFuture) this.argument;
        // If the first future refuses completion (setComplete returns false), the next one
        // completes with a CancellationException; otherwise it completes with no exception.
        next.setComplete((Exception) ((!future.setComplete(exception, obj)) ? new CancellationException() : null));
    }

    @Override
    public Object execute() {
        ClientHealthMetricsStore this$0 = (ClientHealthMetricsStore) this.owner;
        Map map = (Map) this.argument;
        Objects.requireNonNull(this$0);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each entry maps a log source name to an Integer count, and each is recorded with
            // reason INVALID_PAYLOD.
            this$0.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public Object then(Task task) {
        r_2 this$0 = (r_2) this.owner;
        String cacheKey = (String) this.argument;
        // The removal holds the owner's monitor, and the task is returned unchanged so the chain
        // continues with the same result.
        synchronized (this$0) {
            this$0.b.remove(cacheKey);
        }
        return task;
    }
}
