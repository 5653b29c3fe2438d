/*
 * Formats each xlog record as a single pipe-separated line: time as MM-dd HH:mm:ss.SSS, then level
 * name, tag and message. The constructor ignores its kind argument, so DEFAULT and ALTERNATE
 * format the same way.
 */
package app.welnenor.common;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.flattener.Flattener2;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogFormatter implements Flattener2 {
    public static final LogFormatter DEFAULT = new LogFormatter(0);
    public static final LogFormatter ALTERNATE = new LogFormatter(1);

    @Override
    public CharSequence flatten(long timestamp, int level, String tag, String msg) {
        // A new SimpleDateFormat is made for each call because instances are not thread-safe. The
        // time uses the default time zone and has no year.
        return new SimpleDateFormat("MM-dd HH:mm:ss.SSS").format(new Date(timestamp))
                + "|"
                + LogLevel.getLevelName(level)
                + "|" + tag
                + "|" + msg;
    }

    public LogFormatter(int kind) {
    }
}
