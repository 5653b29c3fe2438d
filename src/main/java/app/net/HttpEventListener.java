/*
 * OkHttp event listener that logs a call's URL at start, its elapsed milliseconds at end, and the
 * exception on failure.
 */
package app.net;

import java.io.IOException;

import app.support.AppLog;
import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Snapshot builds log each HTTP call: its start, its end with the time taken, or its failure.
 */
public final class HttpEventListener extends EventListener {
    /**
     * The factory makes a new listener for every call, so startNanos belongs to that call alone.
     */
    public static final EventListener.Factory factory = call -> new HttpEventListener();

    private static final String TAG = "HttpEventListener";
    private long startNanos;

    @Override
    public void callStart(Call call) {
        startNanos = System.nanoTime();
        AppLog.debug(TAG, "callStart " + call.request().url());
    }

    @Override
    public void callEnd(Call call) {
        // Elapsed nanoseconds are divided by 1,000,000, so 250,000,000 ns logs as 250ms.
        AppLog.debug(TAG, "callEnd " + call.request().url() + " " + (System.nanoTime() - startNanos) / 1000000L + "ms");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        AppLog.debug(TAG, "callFailed " + call.request().url() + " " + ioe);
    }
}
