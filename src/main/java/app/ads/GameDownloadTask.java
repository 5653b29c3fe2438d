/*
 * Defers a GameInfoManager.startDownload call until a confirmation dialog runs it, carrying the
 * context, the game and the three callbacks that call needs. Both Wi-Fi check classes build one
 * when the device is not on Wi-Fi: UpgradeWifiCheck passes kind 0 and InstallWifiCheck passes kind
 * 1. Both branches of run pass the same arguments and the same true flag. They differ only in the
 * relay class that wraps the progress callback and in the names used in the null-check messages.
 */
package app.ads;

import android.content.Context;

import com.welnenor.db.entity.GameEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameDownloadTask implements Runnable {
  /**
   * The last argument, i, selects the branch of run; the callbacks are raw types, and the progress
   * callback is invoked with a Double.
   */
  public GameDownloadTask(Context p1, GameEntity p2, Function0 p3, Function0 p4, Function1 p5, int i) {
    this.kind = i;
    this.context = p1;
    this.gameEntity = p2;
    this.onDownloadStart = p3;
    this.onDownloadFinished = p4;
    this.onDownloadProgress = p5;
  }

  // 0 downloads a new version of the game, anything else a game that needs installing
  public final int kind;
  public final Context context;
  public final GameEntity gameEntity;
  public final Function0 onDownloadStart;
  public final Function0 onDownloadFinished;
  public final Function1 onDownloadProgress;

  @Override public final void run() {
    switch (this.kind) {
      case 0:
        Context context = this.context;
        GameEntity gameNewVersion = this.gameEntity;
        Function0 onDownloadStart = this.onDownloadStart;
        Function0 onDownloadFinished = this.onDownloadFinished;
        Function1 onDownloadProgress = this.onDownloadProgress;
        // The null checks happen only when the task runs, not at construction, so a null given to
        // the constructor surfaces only when the dialog action fires.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(gameNewVersion, "$gameNewVersion");
        Intrinsics.checkNotNullParameter(onDownloadStart, "$onDownloadStart");
        Intrinsics.checkNotNullParameter(onDownloadFinished, "$onDownloadFinished");
        Intrinsics.checkNotNullParameter(onDownloadProgress, "$onDownloadProgress");
        GameInfoManager.instance.startDownload(context, gameNewVersion, true, onDownloadStart, onDownloadFinished, new DownloadProgressRelay(onDownloadProgress));
      break;
      default:
        Context context1 = this.context;
        GameEntity gameNeedInstall = this.gameEntity;
        Function0 onDownloadStart1 = this.onDownloadStart;
        Function0 onDownloadFinished1 = this.onDownloadFinished;
        Function1 onDownloadProgress1 = this.onDownloadProgress;
        Intrinsics.checkNotNullParameter(context1, "$context");
        Intrinsics.checkNotNullParameter(gameNeedInstall, "$gameNeedInstall");
        Intrinsics.checkNotNullParameter(onDownloadStart1, "$onDownloadStart");
        Intrinsics.checkNotNullParameter(onDownloadFinished1, "$onDownloadFinished");
        Intrinsics.checkNotNullParameter(onDownloadProgress1, "$onDownloadProgress");
        GameInfoManager.instance.startDownload(context1, gameNeedInstall, true, onDownloadStart1, onDownloadFinished1, new FallbackProgressRelay(onDownloadProgress1));
      break;
    }
  }
}
