// Stand-in for a Firebase (unserved SDK) internal: a handler that an intent is passed to.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
