// Stand-in for a Play Games services v2 (unserved SDK) internal that merged classes name: the
// games service connection's binder and its extras; toBundle() gives a copy of the extras.
package remote;

import android.os.Bundle;

public final class ConnectionInfo {
    public final Object binder;
    private final Bundle extras;

    public ConnectionInfo(Object binder, Bundle extras) {
        this.binder = binder;
        this.extras = extras;
    }

    public Bundle toBundle() {
        return extras == null ? new Bundle() : new Bundle(extras);
    }
}
