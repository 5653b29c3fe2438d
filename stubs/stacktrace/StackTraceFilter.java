// Stand-in for Firebase Crashlytics' stack trace trimming strategy (firebase-crashlytics, not
// served here): returns a trimmed copy of a stack trace.
package stacktrace;

public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
