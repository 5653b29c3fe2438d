// Stand-in for Firebase Cloud Messaging's (unserved SDK) request deduplicator: b holds the pending
// requests by cache key.
package pb;

import java.util.HashMap;
import java.util.Map;

public final class r_2 {
    public final Map<String, Object> b = new HashMap<>();
}
