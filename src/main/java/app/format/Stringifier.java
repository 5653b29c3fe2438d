package app.format;

import formatting.Formatter;

/**
 * Adds no members of its own to Formatter.
 */
public interface Stringifier<T> extends Formatter<T> {
}
