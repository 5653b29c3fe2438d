package app.welnenor.task;

import android.content.Context;
import android.content.Intent;

import checks.NullChecks;
import feedback.FeedbackFailureTask;
import logging.Logger;
import manager.FeedbackSuccessTask;
import messaging.MessageService;
import sqlite.SqlQuery;
import tasks.TaskSource;
import ui.MainThread;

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

    public FeedbackTask(MessageService service, Intent intent, TaskSource taskSource) {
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
                SqlQuery query = (SqlQuery) this.second;
                QueryArgs queryArgs = (QueryArgs) this.third;
                // Kind 0 reports the query's SQL and its bound arguments to the holder's callback.
                holder.database.onQuery(query.getSql(), queryArgs.args);
                return;
            case 1:
                FeedbackActivity activity = (FeedbackActivity) this.first;
                String content = (String) this.second;
                String contact = (String) this.third;
                int marker = FeedbackActivity.INIT_MARKER;
                NullChecks.checkParameter(activity, "this$0");
                NullChecks.checkParameter(content, "$content");
                NullChecks.checkParameter(contact, "$contact");
                // Submission runs on this thread. Success or failure is posted to the main thread,
                // and any Exception from the type lookup or the submit takes the failure path.
                try {
                    Context applicationContext = activity.getApplicationContext();
                    NullChecks.checkExpression(applicationContext, "applicationContext");
                    Integer type = activity.selectedType;
                    NullChecks.checkNotNull(type);
                    long id = activity.submitFeedback(applicationContext, type, content, contact, activity.attachments);
                    Logger.info("doFeedback success, id:" + id);
                    MainThread.get().post(new FeedbackSuccessTask(activity, id));
                } catch (Exception e) {
                    Logger.error("doFeedback error", e);
                    MainThread.get().post(new FeedbackFailureTask(activity));
                }
                return;
            default:
                MessageService service = (MessageService) this.first;
                Intent intent = (Intent) this.second;
                TaskSource taskSource = (TaskSource) this.third;
                int serviceMarker = MessageService.INIT_MARKER;
                // A null service throws before the intent is handled, and then the task result is
                // never set.
                Objects.requireNonNull(service);
                try {
                    service.handleIntent(intent);
                } finally {
                    // The task result is set even when handleIntent throws, so the task always
                    // completes. The exception still propagates afterwards.
                    taskSource.task.setResult(null);
                }
                return;
        }
    }
}
