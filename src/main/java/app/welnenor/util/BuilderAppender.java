/*
 * Appends two ints with a separator and a suffix to a caller's StringBuilder; it continues a
 * message begun by MessageBuilder.
 */
package app.welnenor.util;

public final class BuilderAppender {
    public static void appendValues(StringBuilder sb, int first, String middle, int second, String suffix) {
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
    }
}
