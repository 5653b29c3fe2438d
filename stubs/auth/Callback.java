// Stand-in for a Firebase Auth internal (not served): the result callback of a user lookup.
package auth;

public interface Callback {
    void onUsersLoaded(Object users);

    void onError(String error);
}
