/*
 * Starts downloading a game's new version right away on Wi-Fi, and otherwise leaves the choice to
 * a confirm dialog. invoke receives the new-version entity; on Wi-Fi it calls
 * GameInfoManager.startDownload at once with an UpgradeProgressRelay. Off Wi-Fi the dialog pairs a
 * kind-0 DeferredGameAction, which launches the installed game by gameId, with a kind-0
 * GameDownloadTask that makes the same download call later.
 */
package app.ads;

import android.content.Context;

import com.welnenor.db.entity.GameEntity;

import app.welnenor.global.R;
import app.dialog.DialogHelper;
import app.support.WifiChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpgradeWifiCheck extends Lambda implements Function1 {
  public UpgradeWifiCheck(Context context, Function0<Unit> onDownloadStart, Function0<Unit> onDownloadFinished, Function1<? super Double, Unit> onProgress, long gameId) {
    super(1);
    this.context = context;
    this.onDownloadStart = onDownloadStart;
    this.onDownloadFinished = onDownloadFinished;
    this.onProgress = (Function1<Double, Unit>) onProgress;
    this.gameId = gameId;
  }

  public final Context context;
  public final Function0<Unit> onDownloadStart;
  public final Function0<Unit> onDownloadFinished;
  public final Function1<Double, Unit> onProgress;
  /**
   * Names the installed game that DeferredGameAction launches; it must match an entry in
   * GameInfoManager.installedGames, or that action throws when it runs.
   */
  public final long gameId;

  @Override public Object invoke(Object p1) {
    GameEntity gameNewVersion = (GameEntity) p1;
    Intrinsics.checkNotNullParameter(gameNewVersion, "gameNewVersion");
    Context context = this.context;
    if (WifiChecker.isWifi(context)) {
      GameInfoManager.instance.startDownload(this.context, gameNewVersion, true, this.onDownloadStart, this.onDownloadFinished, new UpgradeProgressRelay(this.onProgress));
    } else {
      DialogHelper dialogHelper = DialogHelper.INSTANCE;
      Context context2 = this.context;
      String string = context2.getString(R.string.message_game_upgrade_not_wifi);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ge_game_upgrade_not_wifi)");
      dialogHelper.showConfirm(context2, string, new DeferredGameAction(this.context, this.gameId), new GameDownloadTask(this.context, gameNewVersion, this.onDownloadStart, this.onDownloadFinished, this.onProgress,0));
    }
    return Unit.INSTANCE;
  }
}
