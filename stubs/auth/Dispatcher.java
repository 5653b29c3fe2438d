// Stand-in for a Firebase Auth internal (not served): runs a task for a credential.
package auth;

public interface Dispatcher {
    void dispatch(Object credential, Runnable task);
}
