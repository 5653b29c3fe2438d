/*
 * Builds a name-to-value map from alternating arguments and logs it under the event number as a
 * string. Insertion order is kept, and a repeated name keeps its last value.
 */
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.welnenor.common.AppApplication;
import app.welnenor.common.EventTracker;

/**
 * Logs an app event by its number through the application's event tracker. The parameters come
 * in name, value pairs; a value is sent as its string form.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(int eventId, Object... params) {
        Map<String, String> values = new LinkedHashMap<>();
        // The test i + 1 < length stops before an unpaired last item: logEvent(7, "a", 1, "b")
        // sends {a=1} under the name "7".
        for (int i = 0; i + 1 < params.length; i += 2) {
            values.put(String.valueOf(params[i]), String.valueOf(params[i + 1]));
        }
        AppApplication application = AppApplication.Companion.getInstance();
        // With no application instance the event is dropped without a trace.
        if (application == null) {
            return;
        }
        EventTracker tracker = application.getMDelegate();
        if (tracker.isEnabled()) {
            tracker.logEvent(String.valueOf(eventId), values);
        }
    }
}
