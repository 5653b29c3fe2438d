package app.util;

import kotlin.jvm.internal.Intrinsics;
import text.StringChecks;

public final class ServerUrls {
    public static boolean enableLogging;
    public static boolean useTestServer;

    public static final String withBaseUrl(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        if (StringChecks.startsWith(input, "http://", false, 2) || StringChecks.startsWith(input, "https://", false, 2)) {
            return input;
        }
        String baseUrl = baseUrl();
        return baseUrl + input;
    }

    public static final String baseUrl() {
        if (useTestServer) {
            return "https://static-test.example";
        }
        return "https://app.example";
    }
}
