package resource;

/**
 * An interface for a resource wrapper.
 *
 * @param <Z> The type of data returned by the resource.
 */
public interface Resource<Z> {
    /**
     * Returns the {@link Class} of the wrapped resource.
     */
    Class<Z> getResourceClass();

    /**
     * Returns the wrapped resource.
     */
    Z get();

    /**
     * Returns the size of the wrapped resource.
     */
    int getSize();

    /**
     * Releases the wrapped resource.
     */
    void recycle();
}
