// Stand-in for com.google.firebase.inject.Deferred (firebase-components, not served here):
// only the handler interface that app code implements.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
