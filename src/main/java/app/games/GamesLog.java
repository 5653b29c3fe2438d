/*
 * Logging helpers that send every message to one GmsLogger tagged "Games" with no message prefix.
 * Each level first rewrites its tag through formatTag.
 */
package app.games;

import com.google.android.gms.common.internal.GmsLogger;

public final class GamesLog {
    public static final GmsLogger logger = new GmsLogger("Games", null);

    public static void logInfo(String tag, String message) {
        logger.i(formatTag(tag), message);
    }

    public static void logError(String tag, String message) {
        // The logger logs at the android.util.Log ERROR level when it may, with its prefix prepended.
        logger.e(formatTag(tag), message);
    }

    public static void logDebug(String tag, String message) {
        logger.d(formatTag(tag), message);
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        logger.w(formatTag(tag), message, throwable);
    }

    public static String formatTag(String tag) {
        // For example, the tag "GamesApiManager" becomes "PlayGamesServices[GamesApiManager]".
        return String.format("%s[%s]", "PlayGamesServices", tag);
    }
}
