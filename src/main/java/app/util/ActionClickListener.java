/*
 * Closes a dialog when a view is clicked and runs a callback, in an order set by the constructor
 * used. The Runnable constructor sets classId 1, so a click dismisses first and then runs the
 * runnable. The PendingAction constructor sets classId 0, so a click runs the action's callback,
 * when one is set, before dismissing.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int classId;
    public final Dialog dialog;
    public final Object payload;

    public ActionClickListener(Dialog dialog, Runnable runnable) {
        this.classId = 1;
        this.dialog = dialog;
        this.payload = runnable;
    }

    public ActionClickListener(PendingAction pendingAction, Dialog dialog) {
        this.classId = 0;
        this.payload = pendingAction;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any classId other than 0 takes the default branch, which casts payload to Runnable.
        switch (this.classId) {
            case 0:
                Runnable callback = ((PendingAction) this.payload).callback;
                if (callback != null) {
                    callback.run();
                }
                this.dialog.dismiss();
                return;
            default:
                Dialog dialog = this.dialog;
                Runnable runnable = (Runnable) this.payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(runnable, "$onPrimaryButtonClicked");
                dialog.dismiss();
                runnable.run();
                return;
        }
    }
}
