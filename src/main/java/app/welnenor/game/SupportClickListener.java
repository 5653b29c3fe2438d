/*
 * Dispatches a click by kind. From the game it asks the user to confirm a restart, from home it
 * opens settings, and from settings it starts an email draft prefilled with app and device
 * details. The settings branch reads the package info twice, once for the version name and once
 * for the version code, and each read has its own fallback.
 */
package app.welnenor.game;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.welnenor.global.R;

import com.welnenor.ui.home.HomeFragment;
import com.welnenor.ui.settings.SettingsActivity;

import app.dialog.DialogHelper;

import app.welnenor.task.StartupTask;

public final class SupportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SupportClickListener(GameActivity gameActivity) {
        this.kind = 0;
        this.target = gameActivity;
    }

    public SupportClickListener(HomeFragment homeFragment) {
        this.kind = 1;
        this.target = homeFragment;
    }

    public SupportClickListener(SettingsActivity settingsActivity) {
        this.kind = 2;
        this.target = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GameActivity activity = (GameActivity) this.target;
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                String message = activity.getString(R.string.message_confirm_restart_game);
                // Of the two Runnables given to showConfirm, only the StartupTask bound to this
                // activity does anything when run; ClearUserDataTask.noOp is mode 0.
                dialogHelper.showConfirm(activity, message, ClearUserDataTask.noOp, new StartupTask(activity));
                return;
            }
            case 1: {
                Fragment fragment = (HomeFragment) this.target;
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, SettingsActivity.class));
                return;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) this.target;
                // SENDTO with a bare mailto: URI limits the chooser to apps that handle email; the
                // address, subject and body then go in as extras.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "App Feedback");
                StringBuffer buffer = new StringBuffer()
                        .append("------------------------------------------------\n").append("System Info:\n");
                StringBuilder versionNameLine = new StringBuilder().append("VerName: ");
                PackageManager packageManager = activity.getPackageManager();
                String versionName;
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
                    versionName = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // A failed lookup makes the line read VerName: 0. A package with a null
                    // versionName appends the text null instead.
                    versionName = "0";
                }
                StringBuffer buffer1 = buffer.append(versionNameLine.append(versionName).append('\n').toString());
                StringBuilder versionCodeLine = new StringBuilder().append("VerCode: ");
                long versionCode;
                try {
                    PackageManager packageManager1 = activity.getPackageManager();
                    PackageInfo packageInfo = packageManager1.getPackageInfo(activity.getPackageName(), 0);
                    // API 28 and later give the full long code; older releases give the int
                    // versionCode, widened to long. Any exception, not only a failed lookup, falls
                    // back to 0, giving VerCode: 0.
                    versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                    versionCode = 0L;
                }
                // The body is, in order: a dashed rule, System Info, VerName, VerCode, the Android
                // release, maker/model, a second rule, and a prompt followed by a blank line for
                // the user's text.
                intent.putExtra("android.intent.extra.TEXT",
                        buffer1.append(versionCodeLine.append(versionCode).append('\n').toString())
                        .append("System: android/" + Build.VERSION.RELEASE + "\n")
                        .append("Device: " + Build.MANUFACTURER + "/" + Build.MODEL + "\n")
                        .append("------------------------------------------------\n")
                        .append("Please write feedback below:\n").append("\n").toString());
                activity.startActivity(Intent.createChooser(intent, "Send Email"));
                return;
            }
        }
    }
}
