package app.welnenor.common;

import formatting.LineFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

import loglevel.LogLevels;

public final class LogFormatter implements LineFormatter {
    public static final LogFormatter DEFAULT = new LogFormatter(0);
    public static final LogFormatter ALTERNATE = new LogFormatter(1);

    @Override
    public CharSequence format2(long timestamp, int level, String tag, String msg) {
        // A new SimpleDateFormat per call, since instances are not thread-safe. Output is time,
        // level name, tag and message joined by "|", with no year.
        return new SimpleDateFormat("MM-dd HH:mm:ss.SSS").format(new Date(timestamp))
                + "|"
                + LogLevels.nameOf(level)
                + "|" + tag
                + "|" + msg;
    }

    public LogFormatter(int kind) {
    }
}
