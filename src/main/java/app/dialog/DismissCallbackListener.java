package app.dialog;

import android.content.DialogInterface;

import yf.a_2;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final a_2 callback;

    public DismissCallbackListener(a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        a_2 dismissHandler = this.callback;
        // A null callback is allowed, and dismissal then does nothing.
        if (dismissHandler != null) {
            dismissHandler.a();
        }
    }
}
