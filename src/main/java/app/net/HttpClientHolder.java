/*
 * Holds the one OkHttpClient in a static field; it is null until assigned.
 */
package app.net;

import okhttp3.OkHttpClient;

/** The app's shared OkHttp client, built once in AppApplication.onCreate. */
public final class HttpClientHolder {
    public static OkHttpClient client;

    private HttpClientHolder() {
    }
}
