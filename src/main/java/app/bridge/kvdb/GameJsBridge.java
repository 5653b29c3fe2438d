/*
 * Answers synchronous calls from game script for one user. handleCall serves trusted time and a
 * shared save path, and returns an empty string for any other name, including the other names in
 * the supported list. Trusted time comes from the NTP manager's last sync, advanced by the
 * monotonic clock, and is "0" when no sync happened or anything throws. The save path is a
 * per-user directory under the app files directory, created on first request. dispatchEvent only
 * checks its arguments.
 */
package app.bridge.kvdb;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import app.core.AppApplication;
import app.support.AppLog;
import lifecycle.BridgeContext;
import app.welnenor.game.BridgeHost;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Objects;

import com.elvishew.xlog.XLog;

import time.NtpTime;
import time.NtpTimeManager;

public final class GameJsBridge extends JsBridge {

    /**
     * Picks the per-user subdirectory that getSharedFileSavePath returns.
     */
    public final int userId;

    public GameJsBridge(BridgeContext bridgeContext, BridgeHost hostBridge, int userId) {
        super(bridgeContext, hostBridge);
        this.userId = userId;
    }

    @Override
    public String[] getSupportedFunctions() {
        // Names the script may call; handleCall itself answers only getTrustedTime and
        // getSharedFileSavePath.
        return new String[]{"saveUserScore", "getUserScore", "randomGetUser", "getTrustedTime", "eventReport", "getUserByGameScoreRange", "getSharedFileSavePath", "requestShareGame", "getUserGameRank"};
    }

    @Override
    public String handleCall(String funcName, String jsonStr) {
        Intrinsics.checkNotNullParameter(funcName, "funcName");
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        if (TextUtils.equals(funcName, "getTrustedTime")) {
            String str = "0";
            try {
                Objects.requireNonNull(NtpTimeManager.Companion);
                NtpTime ntpTime = NtpTimeManager.ntpTime;
                // Without a recorded sync the exception below is caught at once, so the caller
                // gets "0" and a log entry.
                if (ntpTime.hasSynced()) {
                    // NTP time at the last sync plus the time elapsed since then
                    long elapsedRealtime = SystemClock.elapsedRealtime() + ntpTime.ntpTimeAtSync;
                    // Example: NTP time 1,700,000,000,000 ms synced at elapsed 1,000 ms, read at
                    // elapsed 6,000 ms, gives 1,700,000,005,000.
                    String valueOf = String.valueOf(Long.valueOf(elapsedRealtime - ntpTime.elapsedAtSync));
                    str = valueOf;
                }
                else {
                    throw new IllegalStateException("You need to call checkNtpTime() on NtpTimeManger at least once.");
                }
            }
            catch (Exception exc) {
                XLog.e(exc.getMessage(), exc);
            }
            return str;
        }
        String e = "";
        if (TextUtils.equals(funcName, "getSharedFileSavePath")) {
            try {
                Application appApplication = AppApplication.sInstance;
                Intrinsics.checkNotNull(appApplication);
                String name = appApplication.getFilesDir().getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(name, "WelneNorApplication.ins.get\u2026esDir().getAbsolutePath()");
                StringBuilder sb = new StringBuilder();
                sb.append(name);
                sb.append(File.separator);
                sb.append("game");
                sb.append(File.separator);
                sb.append(userId);
                sb.append(File.separator);
                // Ends with a separator, e.g. files/game/42/ for user 42, so the script can append
                // a file name directly.
                String str4 = sb.toString();
                File file = new File(str4);
                if (!file.exists()) {
                    file = new File(str4);
                    file.mkdirs();
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("sharedFileSavePath:");
                sb2.append(str4);
                AppLog.debug("GameJsBridge", sb2.toString());
                e = str4;
            }
            catch (Exception ignored) {
            }
        }
        return e;
    }

    @Override
    public void dispatchEvent(String funcName, int retCode, String jsonStr) {
        Intrinsics.checkNotNullParameter(funcName, "funcName");
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
    }
}
