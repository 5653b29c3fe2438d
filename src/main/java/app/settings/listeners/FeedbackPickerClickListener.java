/*
 * Builds and shows a bottom-sheet dialog that offers two actions on each click. Each action is a
 * PendingAction holding a localized title and a callback object bound to the activity. The list is
 * built first, then one centered text row per action is added to the dialog's action container in
 * list order, so the first entry appears on top. Tapping the backdrop container or the cancel text
 * hands the dialog to the dismiss and cancel listeners. Tapping a row hands that action and the
 * dialog to ActionClickListener.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.welnenor.global.R;
import com.welnenor.ui.settings.FeedbackActivity;
import app.support.DensityUtils;
import app.welnenor.task.StartupTask;
import app.welnenor.task.TaskRunner;
import app.util.ActionClickListener;
import app.util.CancelClickListener;
import app.util.DismissClickListener;
import app.util.PendingAction;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FeedbackPickerClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackPickerClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The list is raw, and the loop below casts it back to PendingAction; that cast holds
        // because only PendingAction objects are added.
        ArrayList pendingActions = new ArrayList();
        {
            PendingAction action = new PendingAction();
            String title = activity.getResources().getString(R.string.label_camera);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.label_camera)");
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            action.title = title;
            action.callback = new TaskRunner(activity);
            Intrinsics.checkNotNullParameter(action, "action");
            pendingActions.add(action);
        }
        {
            PendingAction action = new PendingAction();
            String title = activity.getResources().getString(R.string.label_photo);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.label_photo)");
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            action.title = title;
            action.callback = new StartupTask(activity);
            Intrinsics.checkNotNullParameter(action, "action");
            pendingActions.add(action);
        }
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // A new dialog is created on every click, so repeated taps each build and show a fresh
        // sheet.
        Dialog dialog = new Dialog(context, R.style.AppDialogFullscreen_Bottom);
        dialog.setContentView(R.layout.dialog_common_action_sheet);
        dialog.findViewById(R.id.container).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.findViewById(R.id.txt_cancel).setOnClickListener(new CancelClickListener(dialog, 0));
        View view2 = dialog.findViewById(R.id.ll_actions);
        Intrinsics.checkNotNullExpressionValue(view2, "dialog.findViewById(R.id.ll_actions)");
        LinearLayout actions = (LinearLayout) view2;
        for (PendingAction action2 : (ArrayList<PendingAction>) pendingActions) {
            TextView textView = new TextView(context);
            textView.setText(action2.title);
            // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so the label is 15sp.
            textView.setTextSize(1, 15.0f);
            textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
            textView.setGravity(Gravity.CENTER);
            // The row takes the full parent width (-1 is MATCH_PARENT) and a fixed 48dp height,
            // converted to pixels for the current screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DensityUtils.dpToPx(context, 48.0f));
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new ActionClickListener(action2, dialog));
            actions.addView(textView);
        }
        dialog.show();
    }
}
