// Stand-in for Firebase components (com.google.firebase:firebase-components, not served here):
// com.google.firebase.events.EventHandler, told of each published event it subscribed to.
package com.google.firebase.events;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
