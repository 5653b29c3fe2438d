package resource;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Recycles resources at once or posts them to the main thread, so one recycle never starts inside
 * another.
 */
public class ResourceReleaser {
    private static final int MSG_RELEASE = 1;

    public boolean isNotifying;
    /**
     * Bound to the main looper, so posted recycles run on the main thread.
     */
    public final Handler handler =
            new Handler(Looper.getMainLooper(), new MessageCallback());

    /**
     * Recycles the resource at once, or posts it to the main thread when a recycle is already
     * running or {@code isCacheable} is true.
     *
     * @param engineResource The resource to recycle.
     * @param isCacheable    True to always post the resource to the main thread.
     */
    public synchronized void recycleResource(Resource<?> engineResource, boolean isCacheable) {
        if (!isNotifying && !isCacheable) {
            // Calls made while this recycle runs are posted to the handler instead.
            isNotifying = true;
            engineResource.recycle();
            isNotifying = false;
        } else {
            // Posted recycles run later on the main thread, after the current one finishes.
            handler.obtainMessage(MSG_RELEASE, engineResource).sendToTarget();
        }
    }

    public static final class MessageCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_RELEASE) {
                Resource<?> resource = (Resource<?>) msg.obj;
                resource.recycle();
                return true;
            }
            // Other message codes are left for default handling.
            return false;
        }
    }
}
