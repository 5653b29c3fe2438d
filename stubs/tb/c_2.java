// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (not served here): c holds the
// active values, d the in-app defaults; the static helpers read one cache, e/f tell true from
// false, e(key, type) logs a missing value, a(key, container) tells the (here absent) listeners.
package tb;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.regex.Pattern;

public class c_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient c;
    public final ConfigCacheClient d;

    public c_2(ConfigCacheClient active, ConfigCacheClient defaults) {
        this.c = active;
        this.d = defaults;
    }

    /** No personalization listeners are registered in the stand-in. */
    public void a(String key, b_2 container) {
    }

    public static b_2 b(ConfigCacheClient cache) {
        return cache.getNow();
    }

    public static Long c(ConfigCacheClient cache, String key) {
        String value = d(cache, key);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    public static String d(ConfigCacheClient cache, String key) {
        b_2 container = b(cache);
        if (container == null) {
            return null;
        }
        return container.configs.optString(key, null);
    }

    public static void e(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
