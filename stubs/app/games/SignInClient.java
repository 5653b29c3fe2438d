// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package app.games;

/**
 * A client that sends one sign-in step (type and previous resolution) to the games service.
 */
public interface SignInClient {
    com.google.android.gms.tasks.Task requestSignIn(SignInResult signInResult, boolean autoResolve);
}
