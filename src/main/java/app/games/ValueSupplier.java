/*
 * Single-method interface that yields an untyped Object from get.
 */
package app.games;

public interface ValueSupplier {
    Object get();
}
