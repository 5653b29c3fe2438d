// Stand-in for firebase-components' (unserved SDK) component registry.
package di;

public final class Registry {
    public static final int INIT_MARKER = 0;
}
