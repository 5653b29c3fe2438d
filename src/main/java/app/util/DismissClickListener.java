/*
 * Dismisses a dialog on click without cancelling it, so no cancel listener runs. Each branch of
 * onClick calls Dialog.dismiss, so the classId given to the constructor does not change the
 * outcome.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import com.welnenor.ui.settings.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int classId;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int i) {
        this.classId = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Zero picks the first branch and any other value the default. A null dialog fails the
        // parameter check.
        switch (this.classId) {
            case 0:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Dialog dialog2 = this.dialog;
                int i = FeedbackActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
        }
    }
}
