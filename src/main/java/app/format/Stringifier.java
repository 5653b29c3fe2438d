/*
 * App-level alias for xlog's Formatter, which turns a value into a string.
 */
package app.format;

import com.elvishew.xlog.formatter.Formatter;

public interface Stringifier<T> extends Formatter<T> {
}
