/*
 * Exposes Firebase Remote Config values to the app as booleans, ints and strings, and sets up
 * fetching and defaults. setDefaults must run first: it creates the single-thread executor and the
 * config instance, starts a fetch, and stores a default for every key in ConfigSettings.allKeys.
 * The getters read through the remoteConfig field that setDefaults fills. Each getter tries the
 * handler's c source, then its d source, then falls back to false, 0 or an empty string.
 */
package app.review;

import android.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import app.ads.ConfigSettings;
import app.ads.GameListErrorLogger;
import app.ads.GameListSyncer;
import app.config.BuildFlags;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigSource extends ConfigSettings {
    public static final int SOURCE_TYPE = 0;

    /**
     * Null until setDefaults runs; every getter dereferences it, so calling a getter earlier
     * throws NullPointerException.
     */
    public com.google.firebase.remoteconfig.a_2 remoteConfig;
    public ExecutorService executor;

    @Override
    public boolean getBoolean(final ConfigKey param) {
        com.google.firebase.remoteconfig.a_2 config = remoteConfig;
        final String key = param.key;
        final tb.c_2 handler = config.g;
        // A value from c counts only if it matches pattern e (true) or f (false), and each such
        // hit is reported through handler.a. Any other text falls through to d.
        final String str2 = tb.c_2.d(handler.c, key);

        if (str2 != null) {
            if (tb.c_2.e.matcher(str2).matches()) {
                handler.a(key, tb.c_2.b(handler.c));
                return true;
            } else if (tb.c_2.f.matcher(str2).matches()) {
                handler.a(key, tb.c_2.b(handler.c));
                return false;
            }
        }

        // Values from d are returned without the handler.a report. If neither source matches,
        // tb.c_2.e is called with the key and the type name, and the result is false.
        final String str3 = tb.c_2.d(handler.d, key);
        if (str3 != null) {
            if (tb.c_2.e.matcher(str3).matches()) {
                return true;
            } else if (tb.c_2.f.matcher(str3).matches()) {
                return false;
            }
        }

        tb.c_2.e(key, "Boolean");
        return false;
    }

    @Override
    public int getInt(final ConfigKey param) {
        com.google.firebase.remoteconfig.a_2 config = remoteConfig;
        final String key = param.key;
        final tb.c_2 handler = config.g;
        final Long l = tb.c_2.c(handler.c, key);

        long longValue;
        if (l != null) {
            handler.a(key, tb.c_2.b(handler.c));
            longValue = l;
        } else {
            final Long l1 = tb.c_2.c(handler.d, key);
            if (l1 != null) {
                longValue = l1;
            } else {
                tb.c_2.e(key, "Long");
                longValue = 0L;
            }
        }
        // The narrowing cast keeps only the low 32 bits, so a stored 4294967297 comes back as 1
        // and 2147483648 as -2147483648.
        return (int) longValue;
    }

    @Override
    public String getString(final ConfigKey param) {
        com.google.firebase.remoteconfig.a_2 config = remoteConfig;
        final String key = param.key;
        final tb.c_2 handler = config.g;
        // A string from c is returned as is after the handler.a report; no pattern check applies,
        // so any text counts.
        final String str2 = tb.c_2.d(handler.c, key);

        if (str2 != null) {
            handler.a(key, tb.c_2.b(handler.c));
        } else {
            final String str3 = tb.c_2.d(handler.d, key);
            if (str3 != null) {
                return str3;
            }
            tb.c_2.e(key, "String");
            return "";
        }
        return str2;
    }

    public ConfigSettings setDefaults(final Function1<? super Boolean, Unit> callback) {
        // Both lazy initialisations let repeated calls reuse the same executor and config
        // instance, and only the first call applies the fetch interval settings.
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        if (this.remoteConfig == null) {
            ba.d_2 firebaseApp = ba.d_2.c();
            firebaseApp.a();
            com.google.firebase.remoteconfig.a_2 instance = firebaseApp.d.a(sb.f_2.class).c();
            this.remoteConfig = instance;
            // Debug builds may fetch more often
            long interval = 300L;
            if (BuildFlags.isDebug) {
                interval = 60L;
            }
            sb.b_2.b_3 builder = new sb.b_2.b_3();
            if (interval < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + interval + " is an invalid argument");
            }
            // The chosen interval is in seconds: 300, or 60 in debug builds.
            builder.a = interval;
            sb.b_2 settings = new sb.b_2(builder, null);
            com.google.firebase.remoteconfig.a_2 target = this.remoteConfig;
            // The settings are applied as a task on the instance's b executor, and setDefaults
            // does not wait for that task to finish.
            com.google.android.gms.tasks.Tasks.call(target.b, new sb.a_2(target, settings));
        }
        com.google.firebase.remoteconfig.a_2 config = this.remoteConfig;
        com.google.firebase.remoteconfig.internal.c_2 fetchHandler = config.f;
        // Reads the stored long minimum_fetch_interval_in_seconds, defaulting to c_2.i, and passes
        // it into the fetch step.
        long minimumInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.c_2.i);
        com.google.android.gms.tasks.Task<Boolean> fetchTask = fetchHandler.e.b()
                .continueWithTask(fetchHandler.c, new z5.l_2(fetchHandler, minimumInterval))
                .onSuccessTask(GameListErrorLogger.secondaryInstance)
                .onSuccessTask(config.b, new r4.a_2(config));
        ExecutorService listenerExecutor = this.executor;
        // The shared listener logs the result and the callback gets it (false when the fetch
        // failed). Both run on the single-thread executor, not on the caller's thread.
        fetchTask.addOnCompleteListener(listenerExecutor, FetchCallback.completeListener);
        // Boolean.TRUE.equals also turns a null result into false.
        fetchTask.addOnCompleteListener(listenerExecutor, task -> callback.invoke(task.isSuccessful() && Boolean.TRUE.equals(task.getResult())));
        // If a key appears more than once in ConfigSettings.allKeys, its last default wins.
        LinkedHashMap defaults = new LinkedHashMap<>();
        for (ConfigKey configKey : ConfigSettings.allKeys) {
            defaults.put(configKey.key, configKey.defaultValue);
        }
        com.google.firebase.remoteconfig.a_2 defaultsTarget = this.remoteConfig;
        HashMap stringDefaults = new HashMap<>();
        // Every default becomes a string. Byte arrays are decoded with the platform default
        // charset and everything else goes through toString, so a null default throws
        // NullPointerException here.
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                stringDefaults.put((String) entry.getKey(), new String((byte[]) value));
                continue;
            }
            stringDefaults.put((String) entry.getKey(), value.toString());
        }
        com.google.firebase.remoteconfig.internal.b_2 container;
        try {
            Date fetchTime = com.google.firebase.remoteconfig.internal.b_2.f;
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject(stringDefaults);
            container = new com.google.firebase.remoteconfig.internal.b_2(jsonObject2, fetchTime, jsonArray, jsonObject);
        } catch (JSONException ex) {
            // On a JSONException no defaults are stored, but the fetch started above keeps running
            // and the instance is still returned.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
            return this;
        }
        // Storing the defaults is also asynchronous, and the method returns this without waiting
        // for it.
        defaultsTarget.e.c(container).onSuccessTask(GameListSyncer.tertiaryInstance);
        return this;
    }

}
