// Stand-in for Firebase Crashlytics' middle-out stack trace trimming (firebase-crashlytics, not
// served here): keeps the first and last frames of a trace longer than maxFrames.
package util;

public final class FrameLimiter {
    public final int maxFrames;
    public final int minFramesAtEachEnd;

    public FrameLimiter(int maxFrames, int minFramesAtEachEnd) {
        this.maxFrames = maxFrames;
        this.minFramesAtEachEnd = minFramesAtEachEnd;
    }

    public StackTraceElement[] limit(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxFrames) {
            return stackTrace;
        }
        int head = maxFrames / 2;
        int tail = maxFrames - head;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(stackTrace, 0, trimmed, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
