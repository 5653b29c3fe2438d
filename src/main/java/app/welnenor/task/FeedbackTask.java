/*
 * Runnable that carries one of several jobs in a kind code and three untyped slots, and run casts
 * the slots back according to kind. The feedback constructor sets kind 1, which submits the user's
 * feedback on the current thread and then posts either a success action carrying the new id or an
 * error task to the Android main thread. The message constructor sets kind 2, which hands an
 * Intent to the message service and completes the paired TaskCompletionSource. Kind 0 expects a
 * TransactionHolder, a query and an interceptor program in the slots.
 */
package app.welnenor.task;

import android.content.Context;
import android.content.Intent;

import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.ads.DeferredGameAction;
import app.util.UiTask;
import com.elvishew.xlog.XLog;
import com.google.android.gms.tasks.TaskCompletionSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import messaging.MessageService;

import com.welnenor.ui.settings.FeedbackActivity;

import java.util.Objects;

public final class FeedbackTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FeedbackTask(FeedbackActivity feedbackActivity, String content, String contact) {
        this.kind = 1;
        this.first = feedbackActivity;
        this.second = content;
        this.third = contact;
    }

    public FeedbackTask(MessageService service, Intent intent, TaskCompletionSource taskSource) {
        this.kind = 2;
        this.first = service;
        this.second = intent;
        this.third = taskSource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransactionHolder holder = (TransactionHolder) this.first;
                SupportSQLiteQuery query = (SupportSQLiteQuery) this.second;
                QueryInterceptorProgram queryArgs = (QueryInterceptorProgram) this.third;
                // Reports the query's SQL and its cached bind arguments to the holder's query
                // callback.
                holder.database.onQuery(query.getSql(), queryArgs.getBindArgsCache$room_runtime_release());
                return;
            case 1:
                FeedbackActivity activity = (FeedbackActivity) this.first;
                String content = (String) this.second;
                String contact = (String) this.third;
                try {
                    Context applicationContext = activity.getApplicationContext();
                    Integer type = activity.mSelectedType;
                    // An unselected type throws here, inside the try, so it takes the error path
                    // instead of submitting.
                    Objects.requireNonNull(type);
                    long id = activity.submitFeedback(applicationContext, type, content, contact, activity.selectedImages);
                    XLog.i("doFeedback success, id:" + id);
                    AndroidSchedulers.mainThread().scheduleDirect(new DeferredGameAction(activity, id));
                } catch (Exception e) {
                    XLog.e("doFeedback error", e);
                    AndroidSchedulers.mainThread().scheduleDirect(new UiTask(activity));
                }
                return;
            default:
                MessageService service = (MessageService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskSource = (TaskCompletionSource) this.third;
                // This check sits outside the try, so a null service throws before the completion
                // source is ever set.
                Objects.requireNonNull(service);
                try {
                    service.handleIntent(intent);
                } finally {
                    // Because this is in finally, the waiting task completes with null even when
                    // handleIntent throws, and the exception still propagates.
                    taskSource.setResult(null);
                }
                return;
        }
    }
}
