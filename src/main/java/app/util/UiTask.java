/*
 * Runnable carrying one of five UI actions, chosen by kind, which each constructor sets from its
 * target's type; run casts target back to that same type. The actions are an app-invalid warning
 * that exits, showing or hiding a restart button, setting the profile country code, restarting
 * into the main activity, and a feedback failure toast. The work builds dialogs, views and toasts,
 * so it belongs on the thread where Android allows UI work.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.welnenor.global.R;

import com.welnenor.proto.UserContext;
import com.welnenor.ui.settings.AppLanguageChangeActivity;
import com.welnenor.ui.settings.FeedbackActivity;

import com.elvishew.xlog.XLog;

import app.core.AppApplication;
import app.dialog.LoadingDialogFragment;
import app.welnenor.game.GameActivity;
import user.UserProfileHolder;

public final class UiTask implements Runnable {
   public final int kind;
   public final Object target;

   @Override
   public final void run() {
      // Each constructor sets kind and target together, so every cast matches; kind 4, from the
      // FeedbackActivity constructor, falls to default.
      switch (this.kind) {
      case 0: {
         SignatureChecker checker = (SignatureChecker)this.target;
         // The dialog cannot be cancelled, so the only way out is the confirm button, which ends
         // the process.
         new AlertDialog.Builder(checker.context).setTitle(checker.context.getString(R.string.title_warn))
               .setMessage(checker.context.getString(R.string.title_app_invalid)).setCancelable(false)
               .setPositiveButton(checker.context.getString(R.string.title_confirm), ExitClickListener.INSTANCE).show();
         return;
      }
      case 1: {
         GameActivity activity = (GameActivity)this.target;
         // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button also takes no layout space.
         if (activity.supportGameRestart) {
            activity.findViewById(R.id.reStart).setVisibility(0);
         } else {
            activity.findViewById(R.id.reStart).setVisibility(8);
         }
         return;
      }
      case 2: {
         String countryCode = (String)this.target;
         // The builder copies its message before changing it, so an already built message
         // sharing it stays unchanged.
         UserProfileHolder.profile.setCountryCode(countryCode);
         return;
      }
      case 3: {
         AppLanguageChangeActivity activity = (AppLanguageChangeActivity)this.target;
         XLog.tag(activity.TAG).d("user quit app");
         app.welnenor.common.AppApplication app = (app.welnenor.common.AppApplication) AppApplication.getInstance();
         Class mainClass = app.mDelegate.getActivityClass();
         Intent intent = new Intent(activity, mainClass);
         // NEW_TASK with CLEAR_TASK starts the main activity in a fresh task with the old
         // activities removed, and then the process exits.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         activity.startActivity(intent);
         System.exit(0);
         return;
      }
      default: {
         FeedbackActivity activity = (FeedbackActivity)this.target;
         // The loading indicator is dismissed, then a custom-view toast showing msg_feedback_error
         // is centred on screen for the short duration.
         LoadingDialogFragment.Companion.dismissLoading(activity);
         Context applicationContext = activity.getApplicationContext();
         Toast toast = new Toast(applicationContext);
         toast.setView(LayoutInflater.from(applicationContext).inflate(R.layout.layout_toast, null));
         View view = toast.getView();
         ((TextView)view.findViewById(R.id.txt_message)).setText(R.string.msg_feedback_error);
         toast.setGravity(Gravity.CENTER, 0, 0);
         toast.setDuration(Toast.LENGTH_SHORT);
         toast.show();
         return;
      }
      }
   }

   public UiTask(GameActivity target) {
      this.kind = 1;
      this.target = target;
   }

   public UiTask(AppLanguageChangeActivity target) {
      this.kind = 3;
      this.target = target;
   }

   public UiTask(FeedbackActivity target) {
      this.kind = 4;
      this.target = target;
   }

   public UiTask(String target) {
      this.kind = 2;
      this.target = target;
   }

   public UiTask(SignatureChecker target) {
      this.kind = 0;
      this.target = target;
   }
}
