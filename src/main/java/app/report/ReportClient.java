/*
 * Process-wide client that holds the application context and a mutable Options object with a tag
 * and a log level.
 */
package app.report;

import android.content.Context;
import android.util.Log;

/**
 * The app's report (log upload) client, one per process. AppApplication sets its options: the tag
 * reports are filed under and the lowest log level (Android priority) that is reported.
 */
public final class ReportClient {
    /**
     * volatile, so the double-checked read in getInstance never sees a half-built object.
     */
    private static volatile ReportClient instance;

    public final Context context;
    public final Options options = new Options();

    private ReportClient(Context context) {
        this.context = context;
    }

    public static ReportClient getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportClient.class) {
                if (instance == null) {
                    // The first caller's context decides. The application context is stored so
                    // that a passed Activity is not kept alive, and later contexts are ignored.
                    instance = new ReportClient(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static final class Options {
        private String tag = "";
        /**
         * Stays Log.INFO until setLogLevel is called.
         */
        private int logLevel = Log.INFO;

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        public void setLogLevel(int logLevel) {
            this.logLevel = logLevel;
        }

        public int getLogLevel() {
            return logLevel;
        }
    }
}
