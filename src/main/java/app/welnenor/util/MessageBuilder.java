/*
 * Starts a StringBuilder holding a prefix, two ints with a separator, and a suffix.
 */
package app.welnenor.util;

public final class MessageBuilder {
    public static StringBuilder buildMessage(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
