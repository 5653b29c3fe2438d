/*
 * Handles clicks for two screens chosen by the constructor. For an ImageCropActivity it sets
 * result code 0 and finishes. For a FeedbackActivity it refills the activity's feedback type list
 * and opens a bottom dialog listing those types. The type adapter receives the activity, the same
 * UiRunnable that was just run, and the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welnenor.global.R;

import app.welnenor.task.UiRunnable;

import app.settings.listeners.FeedbackTypeAdapter;

import app.util.CancelClickListener;
import app.util.DismissClickListener;

import com.welnenor.ui.common.ImageCropActivity;
import com.welnenor.ui.settings.FeedbackActivity;
import com.welnenor.widget.WrapContentLinearLayoutManager;

import kotlin.collections.CollectionsKt;


import java.util.List;

public final class ChooserClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChooserClickListener(FeedbackActivity feedbackActivity) {
        this.kind = 1;
        this.target = feedbackActivity;
    }

    public ChooserClickListener(ImageCropActivity imageCropActivity) {
        this.kind = 0;
        this.target = imageCropActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImageCropActivity imageCropActivity = (ImageCropActivity) this.target;
                int cropNoValue = ImageCropActivity.NO_VALUE;
                // Result code 0 is Activity.RESULT_CANCELED, so the caller receives a cancelled
                // result.
                imageCropActivity.setResult(0);
                imageCropActivity.finish();
                return;
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                int feedbackNoValue = FeedbackActivity.NO_VALUE;
                // Reset the selectable feedback types before showing the chooser.
                List<Integer> types = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
                // Clearing before addAll keeps the list at exactly the four types 0 to 3 however
                // many times the chooser opens, so entries do not pile up as duplicates.
                feedbackActivity.mFeedbackTypes.clear();
                feedbackActivity.mFeedbackTypes.addAll(types);
                // The runnable is run once here, on the click's thread, and that same instance is
                // then handed to the adapter below.
                UiRunnable uiRunnable = new UiRunnable(feedbackActivity);
                uiRunnable.run();
                Dialog dialog = new Dialog(feedbackActivity, R.style.AppDialogFullscreen_Bottom);
                dialog.setContentView(R.layout.dialog_feedback_type_chooser);
                RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(feedbackActivity, 1, false));
                recyclerView.setAdapter(new FeedbackTypeAdapter(feedbackActivity, uiRunnable, dialog));
                // A tap on the outer container closes the dialog, and so does the cancel text
                // below, so the chooser can be left without picking a type.
                dialog.findViewById(R.id.container).setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.findViewById(R.id.txtCancel).setOnClickListener(new CancelClickListener(dialog, 1));
                dialog.show();
                return;
        }
    }
}
