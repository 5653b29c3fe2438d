// Stand-in for a Firebase (unserved SDK) internal future that completes once, or follows another.
package futures;

public class ChainedFuture implements Chainable {
    private boolean done;
    private Exception failure;
    private Object value;

    public synchronized boolean complete(Exception exception, Object value, Callback callback) {
        if (done) {
            return false;
        }
        done = true;
        this.failure = exception;
        this.value = value;
        return true;
    }

    public void chain(Chainable next, Callback callback) {
    }

    public interface Completion {
        void onError(Exception error, Object obj, Callback callback);
    }

    public static final class Callback {
    }
}
