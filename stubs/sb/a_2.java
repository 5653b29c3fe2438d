// Stand-in for Firebase Remote Config's setConfigSettingsAsync task body (not served here): stores
// the settings' minimum fetch interval where the fetch handler reads it.
package sb;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    private final com.google.firebase.remoteconfig.a_2 config;
    private final b_2 settings;

    public a_2(com.google.firebase.remoteconfig.a_2 config, b_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Only the interval is stored; Remote Config also stores the fetch timeout from the
        // settings.
        config.f.g.a.putLong("minimum_fetch_interval_in_seconds", settings.a);
        return null;
    }
}
