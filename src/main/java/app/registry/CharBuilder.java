/*
 * Starts a StringBuilder holding one char so callers can keep appending.
 */
package app.registry;

public final class CharBuilder {
    public static StringBuilder fromChar(char c) {
        return new StringBuilder().append(c);
    }
}
