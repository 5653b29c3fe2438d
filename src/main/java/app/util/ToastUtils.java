/*
 * Shows a long toast centered on screen whose view comes from layout_toast, with the message
 * placed in its txt_message TextView. ToastViews.inflateAndFind inflates that layout for the toast
 * and returns the text view, and ToastPresenter.showAt displays the toast. The two methods differ
 * only in taking a string resource id or a literal string.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ToastPresenter;

import app.welnenor.common.ToastViews;
import app.welnenor.global.R;

public final class ToastUtils {

    public static final void showToast(Context context, int messageId) {
        Toast toast = new Toast(context);
        TextView messageView = (TextView) ToastViews.inflateAndFind(context, R.layout.layout_toast, null, toast, R.id.txt_message);
        messageView.setText(messageId);

        ToastPresenter.showAt(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
    }

    public static final void showToastMessage(Context context, String message){
        Toast toast = new Toast(context);
        TextView messageView = (TextView) ToastViews.inflateAndFind(context, R.layout.layout_toast, null, toast, R.id.txt_message);
        messageView.setText(message);

        ToastPresenter.showAt(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
    }
}
