// Stand-in for Firebase Cloud Messaging's (unserved SDK) intent service: handles one intent.
package messaging;

import android.content.Intent;

public class MessageService {
    /**
     * Empty here, so the intent is dropped; Firebase Messaging's handleIntent passes incoming
     * messages and new tokens on to the service's callbacks.
     */
    public void handleIntent(Intent intent) {
    }
}
