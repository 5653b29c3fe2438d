// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package app.games;

/**
 * Creates the sign-in client for the current activity or the application.
 */
public interface SignInClientProvider {
    SignInClient createSignInClient();
}
