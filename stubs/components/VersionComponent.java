// Stand-in for firebase-common's (unserved here) library-version component: an extractor reads a
// version string from a context.
package components;

public final class VersionComponent {
    public interface Extractor {
        String extract(Object obj);
    }
}
