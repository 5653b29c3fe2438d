/*
 * Runs one of two deferred UI actions, chosen by kind, as a Runnable handed to other code. With
 * kind 0, built from a Context, it finds the game id among GameInfoManager.installedGames and
 * launches that entry through GameInfoManager.instance. UpgradeWifiCheck passes such an instance
 * to DialogHelper.showConfirm beside a GameDownloadTask. Any other kind, built from a
 * FeedbackActivity, closes the loading indicator and opens a cancelable tips dialog quoting the
 * id, and dismissing that dialog runs a FinishActivityAction.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.welnenor.global.R;

import com.welnenor.db.entity.GameEntity;
import com.welnenor.ui.settings.FeedbackActivity;

import app.dialog.ActionClickListener;
import app.dialog.DismissCallbackListener;
import app.dialog.LoadingDialogFragment;
import app.settings.listeners.FinishActivityAction;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredGameAction implements Runnable {
  /**
   * Pairs kind 0 with a Context target, which the first branch of run casts back.
   */
  public DeferredGameAction(Context context, long gameId) {
    this.kind = 0;
    this.target = context;
    this.gameId = gameId;
  }

  /**
   * Pairs kind 1 with a FeedbackActivity; run has no case 1, so this kind is handled by the
   * default branch.
   */
  public DeferredGameAction(FeedbackActivity feedbackActivity, long j) {
    this.kind = 1;
    this.target = feedbackActivity;
    this.gameId = j;
  }

  // 0 launches the game, 1 shows the feedback confirmation dialog
  public final int kind;

  /**
   * Holds whichever target the constructor took; run casts it according to kind, so kind and
   * target must stay paired as the constructors set them.
   */
  public final Object target;

  public final long gameId;



  @Override public final void run() {
    switch (this.kind) {
      case 0:
        Context context = (Context) this.target;
        long gameId = this.gameId;
        // Fails fast on a null context before the list is scanned.
        Intrinsics.checkNotNullParameter(context, "$context");
        // The installed (old) version is played: the games list already holds the newer, not
        // downloaded one. checkNotNull throws a NullPointerException if it is gone.
        GameEntity game = null;
        // The scan stops at the first entry whose id matches, so a later entry with the same id is
        // never launched.
        for (GameEntity installed : GameInfoManager.installedGames) {
          if (installed.getGameId() == gameId) {
            game = installed;
            break;
          }
        }
        Intrinsics.checkNotNull(game);
        GameInfoManager.instance.launchGame(context, game);
      break;
      default:
        FeedbackActivity activity = (FeedbackActivity) this.target;
        long id = this.gameId;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialogFragment.Companion.dismissLoading(activity);
        String string = activity.getString(R.string.title_tips);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_tips)");
        String string2 = activity.getString(R.string.msg_feedback_done, Long.valueOf(id));
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.msg_feedback_done, id)");
        FinishActivityAction dismissHandler = new FinishActivityAction(activity);
        String string3 = activity.getString(R.string.title_sure);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.title_sure)");
        Dialog ddo = new Dialog(activity, R.style.AppDialog);
        ddo.setContentView(R.layout.dialog_common_no_action);
        TextView ddoTitle = ddo.findViewById(R.id.txt_title);
        ddoTitle.setText(string);
        TextView ddoMsg = ddo.findViewById(R.id.txt_message);
        ddoMsg.setText(string2);
        ddo.setCancelable(true);
        ddo.setCanceledOnTouchOutside(true);
        // Cancelling by back or by an outside touch also ends in a dismiss, so dismissHandler runs
        // however the dialog closes.
        ddo.setOnDismissListener(new DismissCallbackListener(dismissHandler));
        TextView ddoConfirmButton = ddo.findViewById(R.id.btn_primary);
        ddoConfirmButton.setText(string3);
        ddoConfirmButton.setOnClickListener(new ActionClickListener(ddo));
        ddo.show();
      break;
    }
  }
}
