// Stand-in for a Firebase (unserved SDK) internal future: complete() settles it with a failure or a
// value, and returns whether this call settled it.
package futures;

public class TokenType {
    private boolean done;
    private Exception failure;
    private Object value;

    public synchronized boolean complete(Exception exception, Object value, Callsite callsite) {
        if (done) {
            return false;
        }
        done = true;
        this.failure = exception;
        this.value = value;
        return true;
    }

    public interface CompletionCallback {
        void onTaskFailure(Exception exception, Object obj, Callsite callsite);
    }

    public static final class Callsite {
    }
}
