// Stand-in for firebase-components' (unserved SDK) lazy set: providers queue until the values are
// resolved.
package di;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;

public final class LazySet {
    public volatile Set<Object> values;
    public final Set<Provider> providers = new HashSet<>();
}
