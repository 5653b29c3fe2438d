// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served here). c is its executor,
// e the cache of fetched values, g its settings (g.a holds the minimum fetch interval), i the
// default minimum interval. A fetch takes the server values set on it, at most once per interval.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class c_2 {
    public static final long i = TimeUnit.HOURS.toSeconds(12L);

    public final Executor c;
    public final ConfigCacheClient e;
    public final Metadata g = new Metadata();
    private final Map<String, String> serverValues = new HashMap<>();
    private boolean serverChanged = true;

    public c_2(Executor executor, ConfigCacheClient fetchedCache) {
        this.c = executor;
        this.e = fetchedCache;
    }

    public synchronized void setServerValues(Map<String, String> values) {
        serverValues.clear();
        serverValues.putAll(values);
        serverChanged = true;
    }

    /** Fetches unless the cached fetch is younger than minimumInterval seconds. */
    public synchronized a_2 fetchIfCacheExpired(b_2 cached, long minimumInterval) {
        long now = System.currentTimeMillis();
        // The library asks the Remote Config server. Here the fetch reads the in-memory map, and
        // any setServerValues call forces the next fetch even inside the interval. For example,
        // with the 12-hour default and no new values, a call one hour after the last fetch returns
        // the cached container unchanged.
        if (cached != null && !serverChanged
                && now - cached.fetchTime.getTime() < TimeUnit.SECONDS.toMillis(minimumInterval)) {
            return new a_2(cached);
        }
        b_2 fetched;
        try {
            fetched = new b_2(new JSONObject(new HashMap<>(serverValues)), new Date(now), null, null);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        serverChanged = false;
        e.c(fetched);
        return new a_2(fetched);
    }

    /** FetchResponse: the container a fetch brought back. */
    public static class a_2 {
        public final b_2 container;

        public a_2(b_2 container) {
            this.container = container;
        }
    }

    /** ConfigMetadataClient: a holds the settings stored under their keys. */
    public static class Metadata {
        public final Values a = new Values();
    }

    public static class Values {
        /**
         * Held in memory only; the library keeps these settings in SharedPreferences.
         */
        private final Map<String, Long> longs = new HashMap<>();

        public synchronized long getLong(String key, long defaultValue) {
            Long value = longs.get(key);
            return value != null ? value : defaultValue;
        }

        public synchronized void putLong(String key, long value) {
            longs.put(key, value);
        }
    }
}
