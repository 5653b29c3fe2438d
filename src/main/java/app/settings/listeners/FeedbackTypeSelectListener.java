/*
 * Records a tapped feedback type as the activity's selection, then runs the supplied updater and
 * dismisses the dialog that listed the types.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.welnenor.ui.settings.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackTypeSelectListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int index;
    public final Runnable updater;
    public final Dialog dialog;

    public FeedbackTypeSelectListener(FeedbackActivity activity, int index, Runnable updater, Dialog dialog) {
        this.activity = activity;
        this.index = index;
        this.updater = updater;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        int i = this.index;
        Runnable updater = this.updater;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(updater, "$updater");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The selection is written before the updater runs, so any refresh the updater triggers
        // already sees the new value. The dialog closes last.
        activity.mSelectedType = i;
        updater.run();
        dialog.dismiss();
    }
}
