package events;

import app.measurement.events.Value;

import builders.EventBuilder;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement) internal (not served), used only
 * by library-copy roles nobody in the app calls.
 */
public interface EventFactory {
    EventBuilder create(Value value);
}
