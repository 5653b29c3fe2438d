/*
 * Reports a failed game install: given the error, it runs the onDismiss callback, formats
 * message_game_install_failed with the error's message and shows the result in a custom toast,
 * centred, for the long duration.
 */
package app.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ToastPresenter;

import app.welnenor.common.ToastViews;
import app.welnenor.global.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallFailureToast extends Lambda implements Function1 {
  public InstallFailureToast(Function0<Unit> onDismiss, Context context) {
    super(1);
    this.onDismiss = onDismiss;
    this.context = context;
  }

  public final Function0<Unit> onDismiss;
  public final Context context;

  @Override public Object invoke(Object p1) {
    Throwable error = (Throwable) p1;
    Intrinsics.checkNotNullParameter(error, "it");
    // onDismiss runs before the message is built, so it fires even if formatting or showing the
    // toast throws later.
    onDismiss.invoke();
    String message = context.getString(R.string.message_game_install_failed, error.getMessage());
    Intrinsics.checkNotNullExpressionValue(message,
        "context.getString(R.stri…stall_failed, it.message)");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(message, "text");
    // The toast's text view comes from layout_toast through ToastViews.inflateAndFind, looked up
    // by txt_message, instead of a standard Toast.makeText view.
    Toast toast = new Toast(context);
    ((TextView) ToastViews.inflateAndFind(context, R.layout.layout_toast, null, toast,
        R.id.txt_message)).setText(message);
    ToastPresenter.showAt(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
    return Unit.INSTANCE;
  }
}
