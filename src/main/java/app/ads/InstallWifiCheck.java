/*
 * Starts downloading a game that needs installing right away on Wi-Fi, and otherwise defers it to
 * a confirm dialog. invoke receives the game; on Wi-Fi it calls GameInfoManager.startDownload at
 * once with an InstallProgressRelay. Off Wi-Fi the dialog's two actions are NoOpRunnable and a
 * kind-1 GameDownloadTask, which makes the same call later with a FallbackProgressRelay.
 */
package app.ads;

import android.content.Context;

import com.welnenor.db.entity.GameEntity;

import app.bridge.NoOpRunnable;
import app.welnenor.global.R;
import app.dialog.DialogHelper;
import app.support.WifiChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallWifiCheck extends Lambda implements Function1 {
  public InstallWifiCheck(Context context, Function0<Unit> onDownloadStart, Function0<Unit> onDownloadFinished, Function1<? super Double, Unit> onProgress) {
    super(1);
    this.context = context;
    this.onDownloadStart = onDownloadStart;
    this.onDownloadFinished = onDownloadFinished;
    this.onProgress = (Function1<Double, Unit>) onProgress;
  }

  public final Context context;
  public final Function0<Unit> onDownloadStart;
  public final Function0<Unit> onDownloadFinished;
  public final Function1<Double, Unit> onProgress;

  @Override public Object invoke(Object p1) {
    GameEntity gameNeedInstall = (GameEntity) p1;
    Intrinsics.checkNotNullParameter(gameNeedInstall, "gameNeedInstall");
    Context context = this.context;
    // The check runs on every invoke, so a change of connection between calls picks the other
    // path.
    if (WifiChecker.isWifi(context)) {
      GameInfoManager.instance.startDownload(this.context, gameNeedInstall, true, this.onDownloadStart, this.onDownloadFinished, new InstallProgressRelay(this.onProgress));
    } else {
      DialogHelper dialogHelper = DialogHelper.INSTANCE;
      Context context2 = this.context;
      String string = context2.getString(R.string.message_game_install_not_wifi);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ge_game_install_not_wifi)");
      // The deferred task gets the same context and callbacks, so its download reports to the same
      // listeners as the Wi-Fi path.
      dialogHelper.showConfirm(context2, string, NoOpRunnable.INSTANCE, new GameDownloadTask(this.context, gameNeedInstall, this.onDownloadStart, this.onDownloadFinished, this.onProgress,1));
    }
    return Unit.INSTANCE;
  }
}
