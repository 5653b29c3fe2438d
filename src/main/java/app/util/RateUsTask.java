/*
 * Runs the rate-us flow from a context. With isAuto set, it hands off to the application's ad
 * config: an Activity context gets showAd, and any other context gets requestAd with a
 * MainActivityLauncher built from the same context and newTask. Otherwise, when the application
 * delegate is enabled, it opens the app's store listing, falling back to a web page if nothing
 * handles the market link. When the delegate is disabled, it shows the tips_not_implemented string
 * in a short centered toast.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ToastPresenter;

import app.welnenor.common.AppApplication;
import app.welnenor.common.ToastViews;
import app.welnenor.global.R;
import app.support.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class RateUsTask implements Runnable {
    public final Context context;
    public final boolean isAuto;
    public final boolean newTask;

    public RateUsTask(boolean isAuto, Context context, boolean newTask) {
        this.isAuto = isAuto;
        this.context = context;
        this.newTask = newTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean isAuto = this.isAuto;
        Context context = this.context;
        boolean newTask = this.newTask;
        Intrinsics.checkNotNullParameter(context, "$context");
        AppLog.info("CommonUtils", "rateUs, isAuto:" + isAuto);
        if (isAuto) {
            if (context instanceof Activity) {
                // The singleton is cast to this module's AppApplication to reach mDelegate. A
                // missing instance fails checkNotNull.
                AppApplication appApplication = (AppApplication) app.core.AppApplication.getInstance();
                Intrinsics.checkNotNull(appApplication);
                appApplication.mDelegate.getConfig().showAd((Activity) context);
                return;
            }
            AppApplication appApplication2 = (AppApplication) app.core.AppApplication.getInstance();
            Intrinsics.checkNotNull(appApplication2);
            appApplication2.mDelegate.getConfig().requestAd(context, new MainActivityLauncher(context, newTask));
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        AppLog.info("CommonUtils", "rateUsInAppstore");
        AppApplication appApplication3 = (AppApplication) app.core.AppApplication.getInstance();
        Intrinsics.checkNotNull(appApplication3);
        if (appApplication3.mDelegate.isEnabled()) {
            try {
                // The market link is tried first. If no installed app handles it, startActivity
                // throws ActivityNotFoundException and the https store page is started instead,
                // and an exception from that second start reaches the caller.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
                if (newTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                if (newTask) {
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent2);
            }
        } else {
            String string = context.getString(R.string.tips_not_implemented);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.tips_not_implemented)");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(string, "text");
            Context applicationContext = context.getApplicationContext();
            // The toast is built on the application context with a custom layout whose txt_message
            // view receives the text. It is then shown centered, with no offset, for the short
            // duration.
            Toast toast = new Toast(applicationContext);
            ((TextView) ToastViews.inflateAndFind(applicationContext, R.layout.layout_toast, null, toast, R.id.txt_message))
                    .setText(string);
            ToastPresenter.showAt(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
        }
    }
}
