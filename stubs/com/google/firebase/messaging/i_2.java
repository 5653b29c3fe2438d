// Stand-in for Firebase Cloud Messaging's (unserved SDK) topics subscriber, under the name the
// app's inlined code calls: h is its store of pending topic operations (a() is the next one, null
// when none), g is true while a sync is scheduled or running, g(delay) syncs the pending
// operations. There is no messaging server here, so a sync just takes them off the store.
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public class i_2 {
    public final Store h = new Store();
    public boolean g;

    public void g(long delaySeconds) {
        synchronized (this) {
            g = true;
        }
        while (h.a() != null) {
            h.pending.poll();
        }
        synchronized (this) {
            g = false;
        }
    }

    public static class Store {
        final ArrayDeque<String> pending = new ArrayDeque<>();

        public synchronized String a() {
            return pending.peek();
        }
    }
}
