/*
 * Builds a two-button dialog from the dialog_common_with_actions layout. showConfirm fills in the
 * notice title and the cancel and sure labels from string resources, then delegates to showDialog.
 * Each button gets its own label and Runnable.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.welnenor.global.R;

import app.util.ActionClickListener;


public final class DialogHelper {
    /**
     * Holds no state, so one shared instance is enough, and every call builds a new Dialog.
     */
    public static final DialogHelper INSTANCE = new DialogHelper();

    public final void showConfirm(Context context, String message, Runnable onCancel, Runnable onConfirm) {
        String title = context.getString(R.string.title_notice);
        String cancelText = context.getString(R.string.title_cancel);
        String sureText = context.getString(R.string.title_sure);
        showDialog(context, title, message, cancelText, onCancel, sureText, onConfirm);
    }

    public final void showDialog(Context context, String title, String message, String secondaryText, Runnable onSecondary, String primaryText, Runnable onPrimary) {
        boolean messageEmpty;
        Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.dialog_common_with_actions);
        TextView titleView = (TextView) dialog.findViewById(R.id.txt_title);
        titleView.setText(title);
        TextView messageView = (TextView) dialog.findViewById(R.id.txt_message);
        messageView.setText(message);
        // An empty message hides the message view (8 is View.GONE, 0 is View.VISIBLE), so no blank
        // gap is left. A null message throws on length().
        if (message.length() == 0) {
            messageEmpty = true;
        } else {
            messageEmpty = false;
        }
        messageView.setVisibility(messageEmpty ? 8 : 0);
        // Back presses and outside taps do not close this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView secondaryButton = (TextView) dialog.findViewById(R.id.btn_secondary);
        secondaryButton.setText(secondaryText);
        // Kind 0 dismisses the dialog first and then runs onSecondary, so onSecondary must not be
        // null.
        secondaryButton.setOnClickListener(new MultiActionClickListener(dialog, onSecondary));
        TextView primaryButton = (TextView) dialog.findViewById(R.id.btn_primary);
        primaryButton.setText(primaryText);
        // This is the ActionClickListener imported from app.util, not the one in this package.
        primaryButton.setOnClickListener(new ActionClickListener(dialog, onPrimary));
        dialog.show();
    }
}
