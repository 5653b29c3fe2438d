package app.pair;

import network.NetworkRequest;
import network.NetworkResponse;

/**
 * Holds two values.
 */
public final class SourcePair {

    /**
     * Neither value is checked, so either field may be null.
     */
    public final NetworkRequest first;
    public final NetworkResponse second;

    /**
     * Construct a {@code SourcePair} with the two values.
     * @param f the first value
     * @param s the second value
     */
    public SourcePair(NetworkRequest f, NetworkResponse s) {
        this.first = f;
        this.second = s;
    }
}
