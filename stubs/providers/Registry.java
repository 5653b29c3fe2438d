// Stand-in for a firebase-components (unserved SDK) internal that merged classes name: a registry
// whose entries come from sources.
package providers;

public final class Registry {
    public interface Source {
        Object provide();
    }
}
