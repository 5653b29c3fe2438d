/*
 * Routes a click to one of two targets set by the constructor: a Dialog (kind 0) is dismissed,
 * while a FeedbackActivity (kind 1) is finished.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.welnenor.ui.settings.FeedbackActivity;


public final class ActionClickListener implements View.OnClickListener {
    // 0 dismisses the dialog, anything else finishes the feedback screen.
    public final int kind;
    /**
     * Held as Object and cast in onClick according to kind, so kind and target must stay paired as
     * the constructors set them.
     */
    public final Object target;

    public ActionClickListener(Dialog dialog) {
        this.kind = 0;
        this.target = dialog;
    }

    public ActionClickListener(FeedbackActivity feedbackActivity) {
        this.kind = 1;
        this.target = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                int noValue = FeedbackActivity.NO_VALUE;
                feedbackActivity.finish();
                return;
        }
    }
}
