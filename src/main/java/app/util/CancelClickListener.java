/*
 * Cancels a dialog on click. Both branches of onClick call Dialog.cancel, so any classId passed to
 * the constructor gives the same result. Unlike dismiss, cancel also fires the dialog's cancel
 * listener before it closes.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import com.welnenor.ui.settings.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int classId;
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog, int i) {
        this.classId = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null dialog fails the parameter check before cancel is reached.
        switch (this.classId) {
            case 0:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.cancel();
                return;
            default:
                Dialog dialog2 = this.dialog;
                int i = FeedbackActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.cancel();
                return;
        }
    }
}
