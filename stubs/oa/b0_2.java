// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (firebase-crashlytics, not served
// here): c() is the report's session id, b() its file on disk.
package oa;

import java.io.File;

/**
 * Carries no report, unlike Crashlytics' class, which also returns the report itself.
 */
public class b0_2 {
    private final String sessionId;
    private final File reportFile;

    public b0_2(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public File b() {
        return reportFile;
    }

    public String c() {
        return sessionId;
    }
}
