// Stand-in for Firebase Cloud Messaging's (unserved SDK) intent service: handles one intent.
package messaging;

import android.content.Intent;

public class MessageService {
    public static final int INIT_MARKER = 0;

    public void handleIntent(Intent intent) {
    }
}
