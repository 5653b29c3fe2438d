// Stand-in for Firebase components (com.google.firebase:firebase-components, not served here):
// com.google.firebase.events.Event, an event of one type with its payload.
package com.google.firebase.events;

public class Event<T> {
    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
