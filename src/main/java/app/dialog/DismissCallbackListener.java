/*
 * Adapts a Kotlin no-argument callback to a dialog dismiss listener and invokes it on every
 * dismiss; a null callback makes the listener do nothing.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0<Unit> callback;

    public DismissCallbackListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0<Unit> dismissHandler = this.callback;
        if (dismissHandler != null) {
            dismissHandler.invoke();
        }
    }
}
