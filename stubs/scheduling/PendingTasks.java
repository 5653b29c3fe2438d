package scheduling;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for firebase-messaging's Rpc (not served): the requests waiting for a reply, by key,
 * guarded by the map itself. Used only by the unused kind 1 of app.transcode.DrawableTranscoder.
 */
public class PendingTasks {
    public final Map<String, Object> tasks = new HashMap<>();
}
