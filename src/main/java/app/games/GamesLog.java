package app.games;

import android.util.Log;

import internal.TagLogger;

/**
 * Logs under tags of the form PlayGamesServices[tag]. For example, formatTag("Auth") gives
 * "PlayGamesServices[Auth]".
 */
public final class GamesLog {
    public static final TagLogger logger = new TagLogger("Games", null);

    public static void logInfo(String tag, String message) {
        logger.info(formatTag(tag), message);
    }

    public static void logError(String tag, String message) {
        TagLogger tagLogger = logger;
        String formattedTag = formatTag(tag);
        // 6 is the android.util.Log ERROR level; 5 below is WARN.
        if (tagLogger.canLog(6)) {
            String prefix = tagLogger.prefix;
            // A non-null prefix is prepended to every message.
            if (prefix != null) {
                message = prefix.concat(message);
            }
            Log.e(formattedTag, message);
        }
    }

    public static void logDebug(String tag, String message) {
        logger.debug(formatTag(tag), message);
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        TagLogger tagLogger = logger;
        String formattedTag = formatTag(tag);
        if (tagLogger.canLog(5)) {
            String prefix = tagLogger.prefix;
            Log.w(formattedTag, prefix != null ? prefix.concat(message) : message, throwable);
        }
    }

    public static String formatTag(String tag) {
        return String.format("%s[%s]", "PlayGamesServices", tag);
    }
}
