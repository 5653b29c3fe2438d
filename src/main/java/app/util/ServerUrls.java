package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServerUrls {
    // Set once the "env" preference has been read (AppApplication.attachBaseContext), so it is
    // read only once per process.
    public static boolean envLoaded;
    public static boolean useTestServer;

    public static final String withBaseUrl(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        if (StringsKt.startsWith(input, "http://", false) || StringsKt.startsWith(input, "https://", false)) {
            return input;
        }
        String baseUrl = baseUrl();
        return baseUrl + input;
    }

    /**
     * The system property "app.base.url" (e.g. http://127.0.0.1:8080) replaces either host, so
     * runs can point the app at a local server.
     */
    public static final String baseUrl() {
        if (useTestServer) {
            return System.getProperty("app.base.url", "https://static-test.example");
        }
        return System.getProperty("app.base.url", "https://app.example");
    }
}
