/*
 * Bundles several unrelated callbacks: a camera-result handler for PickerActivity, a Play
 * review-flow completion, a scheduled-future canceller, an event-store cleanup and a cursor
 * grouping step. Each method reads argument as the type it expects. An instance therefore works
 * only through the method that matches the object it was built with.
 */
package app.picker;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.messaging.FirebaseMessaging;

import app.review.PlayReviewManager;
import app.support.AppLog;

import callback.Callback;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

/**
 * kind records which constructor ran, but only onComplete() reads it. apply, onActivityResult and execute cast
 * argument without checking it.
 */
public final class MultiCallback implements ActivityResultCallback, OnCompleteListener, SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Object argument;

    public MultiCallback(FirebaseMessaging firebaseMessaging) {
        this.kind = 4;
        this.argument = firebaseMessaging;
    }

    public MultiCallback(ScheduledFuture scheduledFuture) {
        this.kind = 5;
        this.argument = scheduledFuture;
    }

    public MultiCallback(PickerActivity pickerActivity) {
        this.kind = 0;
        this.argument = pickerActivity;
    }

    public MultiCallback(Function1 emitter) {
        this.kind = 1;
        this.argument = emitter;
    }

    public MultiCallback(EventStore d_2Var) {
        this.kind = 2;
        this.argument = d_2Var;
    }

    public Object apply(Object obj) {
        Map map = (Map) this.argument;
        Cursor cursor = (Cursor) obj;
        // Groups rows by the long in column 0, adding the pair (column 1, column 2) to that id's
        // set and creating the set on first sight; rows (7,"a","b") and (7,"c","d") give {7: {a=b,
        // c=d}}, and duplicate pairs collapse.
        while (cursor.moveToNext()) {
            long j;
            j = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(j));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(j), set);
            }
            set.add(new AbstractMap.SimpleEntry<>(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public void onActivityResult(Object obj) {
        PickerActivity this$0 = (PickerActivity) this.argument;
        ActivityResult result = (ActivityResult) obj;
        // The Uri is delivered only on RESULT_OK with cameraUri set, but the callback is cleared
        // in every case, so a cancelled capture can't fire it later.
        if (result.getResultCode() == Activity.RESULT_OK && this$0.cameraUri != null) {
            Callback<Uri> callback = this$0.cameraUriCallback;
            if (callback != null) {
                callback.onResult(this$0.cameraUri);
            }
        }
        this$0.cameraUriCallback = null;
    }

    @Override
    public Object execute() {
        return ((EventStore) this.argument).cleanUp();
    }

    @Override
    public void onComplete(Task task) {
        // Kind 1 handles the review flow; every other kind treats argument as a ScheduledFuture
        // and cancels it without interrupting a running task.
        switch (this.kind) {
            case 1: {
                Function1 emitter = (Function1) this.argument;
                if (task.isSuccessful() && task.getResult() != null) {
                    // ReviewInfo and the time it was fetched are cached in PlayReviewManager's
                    // static fields before the emitter hears true; on failure it hears false
                    // before the error is logged.
                    PlayReviewManager.reviewInfo = (ReviewInfo) task.getResult();
                    PlayReviewManager.reviewInfoTimestamp = System.currentTimeMillis();
                    AppLog.debug("GooglePlayReviewManager", "requestReviewFlow success");
                    emitter.invoke(Boolean.TRUE);
                } else {
                    emitter.invoke(Boolean.FALSE);
                    AppLog.errorWithThrowable("GooglePlayReviewManager", "requestReviewFlow error:" + task.getException(), task.getException());
                }
                return;
            }
            default: {
                ((ScheduledFuture) this.argument).cancel(false);
                return;
            }
        }
    }
}
