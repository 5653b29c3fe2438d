package app.welnenor.common;

import java.util.Map;

import app.ads.AdController;

import app.logging.EventLogger;

/**
 * Interface for an ad controller, event logger, enabled flag and activity class, and for logging
 * named events with string attributes.
 */
public interface EventTracker {

    AdController getConfig();

    EventLogger getLogger();

    boolean isEnabled();

    void logEvent(String action, Map<String, String> value);

    Class<?> getActivityClass();
}
