package app.picker;

import android.database.Cursor;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessaging;

import app.review.PlayReviewManager;
import app.support.AppLog;

import callback.Callback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import l6.z_2;

import p5.b_2;

import yf.l_2;

import z5.d_2;
import z5.o_2;

/**
 * switching_field records which constructor ran, but only f() reads it. apply, b and c cast
 * argument without checking it.
 */
public final class MultiCallback implements androidx.activity.result.b_2, r8.b_2, a6.a_2.a_3, o_2.b_2, ib.a_2.a_3 {
    public final int switching_field;
    public final Object argument;

    public MultiCallback(FirebaseMessaging firebaseMessaging) {
        this.switching_field = 4;
        this.argument = firebaseMessaging;
    }

    public MultiCallback(ScheduledFuture scheduledFuture) {
        this.switching_field = 5;
        this.argument = scheduledFuture;
    }

    public MultiCallback(PickerActivity pickerActivity) {
        this.switching_field = 0;
        this.argument = pickerActivity;
    }

    public MultiCallback(l_2 emitter) {
        this.switching_field = 1;
        this.argument = emitter;
    }

    public MultiCallback(d_2 d_2Var) {
        this.switching_field = 2;
        this.argument = d_2Var;
    }

    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.argument;
        Cursor cursor = (Cursor) obj;
        b_2 ignored = o_2.v;
        // Rows are grouped by the long in column 0. The first row for an id creates its set, and
        // later rows add to that set.
        while (cursor.moveToNext()) {
            long j;
            j = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(j));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(j), set);
            }
            set.add(new o_2.c_2(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public void b(Object obj) {
        PickerActivity this$0 = (PickerActivity) this.argument;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        z_2.e(this$0, "this$0");
        // -1 is Activity.RESULT_OK. The callback fires only on success with a camera uri set, and
        // it is cleared in every case so a later result cannot reach it.
        if (result.q == -1 && this$0.cameraUri != null) {
            Callback<Uri> callback = this$0.cameraUriCallback;
            if (callback != null) {
                callback.onResult(this$0.cameraUri);
            }
        }
        this$0.cameraUriCallback = null;
    }

    @Override
    public Object c() {
        return ((d_2) this.argument).D();
    }

    @Override
    public void f(com.google.android.gms.tasks.c_2 task) {
        switch (this.switching_field) {
            case 1: {
                l_2 emitter = (l_2) this.argument;
                z_2.e(emitter, "$callback");
                z_2.e(task, "task");
                // Review info and its timestamp are stored only when the task succeeded with a
                // non-null result. Otherwise the emitter gets false and the error is logged.
                if (task.s() && task.o() != null) {
                    PlayReviewManager.reviewInfo = (t9.a_2) task.o();
                    PlayReviewManager.reviewInfoTimestamp = System.currentTimeMillis();
                    AppLog.debug("GooglePlayReviewManager", "requestReviewFlow success");
                    emitter.d(Boolean.TRUE);
                } else {
                    emitter.d(Boolean.FALSE);
                    AppLog.errorWithThrowable("GooglePlayReviewManager", "requestReviewFlow error:" + task.n(), task.n());
                }
                return;
            }
            // Every instance not built from an emitter lands here, and its argument must be a
            // ScheduledFuture. cancel(false) lets a task already running finish.
            default: {
                ((ScheduledFuture) this.argument).cancel(false);
                return;
            }
        }
    }
}
