/*
 * Implements two callbacks and several helpers over a pair of untyped fields, first and second,
 * whose types are fixed by the constructor used. Each method casts the fields to the types it
 * expects, so it works only on an instance built by the matching constructor and otherwise throws
 * ClassCastException.
 */
package resource;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import adcore.AdServices;

import adkit.Dispatcher;
import adkit.MessageHandler;

import builders.EventBuilder;

import app.games.ClientOptions;

import events.EventFactory;
import app.measurement.events.Value;

import files.FileStore;

import com.bumptech.glide.load.Key;

import service.ServiceHost;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds two values whose meaning depends on the constructor used: a marker name and its file
 * store, a pair of job maps, an event builder and its key, or a context and a name for ad
 * messages.
 */
public class CrashlyticsMarker implements MessageHandler, EventFactory {

    @Override
    public EventBuilder create(Value value) {
        // Works on the copy returned by copy() and stores value under the key held in second.
        EventBuilder message = ((EventBuilder) first).copy();
        message.put((String) second, value);
        return message;
    }

    /**
     * Returns true only when this call created the marker file. A file that already exists gives
     * false, and an IOException is logged and also gives false.
     */
    public boolean createMarker() {
        boolean isComplete;
        try {
            isComplete = getMarkerFile().createNewFile();
        } catch (IOException ex) {
            Log.e("FirebaseCrashlytics",
                    new StringBuilder("Error creating marker: ").append((String) first).toString(), ex);
            isComplete = false;
        }
        return isComplete;
    }


    /**
     * For the no-argument instance, true selects second and false selects first.
     */
    public Map<Key, ?> selectMap(boolean isOnDiskCache) {
        return (Map<Key, ?>) (isOnDiskCache ? second : first);
    }

    public File getMarkerFile() {
        return ((FileStore) second).getFile((String) first);
    }

    public Object first;
    public final Object second;

    public CrashlyticsMarker(Application context, ClientOptions options) {
        this.first = context;
        this.second = options;
    }

    /**
     * Always returns true, whatever the message.
     */
    @Override
    public boolean handle(String messageString) {
        Context context = (Context) first;
        String name = (String) second;
        Dispatcher dispatcher = com.google.android.gms.ads.internal.util.h_2.i;
        com.google.android.gms.ads.internal.util.h_2 util = AdServices.instance.util;
        com.google.android.gms.ads.internal.util.h_2.g(context, name, messageString);
        return true;
    }

    public CrashlyticsMarker(Context context, String name) {
        this.first = context;
        this.second = name;
    }


    public CrashlyticsMarker(EventBuilder builder, String SCREEN_VIEW) {
        this.first = builder;
        this.second = SCREEN_VIEW;
    }


    /**
     * Leaves first null; only second is set.
     */
    public CrashlyticsMarker(ServiceHost base) {
        this.second = base;
    }

    public CrashlyticsMarker(String markerKey, FileStore directoryProvider) {
        this.first = markerKey;
        this.second = directoryProvider;
    }

    /**
     * Two separate empty maps, read back through selectMap.
     */
    public CrashlyticsMarker() {
        this.first = new HashMap<>();
        this.second = new HashMap<>();
    }
}
