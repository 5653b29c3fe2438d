/*
 * Reads this app's version code and name from PackageManager and flags snapshot builds, returning
 * fallback values when the package lookup fails.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.text.StringsKt;

public final class AppInfo {
    public static final long getVersionCode(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // API 28 and later read getLongVersionCode; older releases widen the int versionCode
            // field.
            if (Build.VERSION.SDK_INT >= 28) {
                return packInfo.getLongVersionCode();
            }
            return packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static final String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packInfo = pm.getPackageInfo(context.getPackageName(), 0);
            String versionName = packInfo.versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "0";
        }
    }

    public static final boolean isSnapshot(Context context) {
        // Case-insensitive substring match, so "1.4.0-SNAPSHOT" and "snapshot-2" both return true.
        return StringsKt.contains(getVersionName(context), "snapshot", true);
    }
}
