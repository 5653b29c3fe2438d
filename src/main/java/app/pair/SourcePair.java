package app.pair;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds two values.
 */
public final class SourcePair {

    /**
     * Neither value is checked, so either field may be null.
     */
    public final Request first;
    public final Response second;

    /**
     * Construct a {@code SourcePair} with the two values.
     * @param f the first value
     * @param s the second value
     */
    public SourcePair(Request f, Response s) {
        this.first = f;
        this.second = s;
    }
}
