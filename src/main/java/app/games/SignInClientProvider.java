package app.games;

/**
 * Creates the sign-in client for the current activity or the application.
 */
public interface SignInClientProvider {
    SignInClient createSignInClient();
}
