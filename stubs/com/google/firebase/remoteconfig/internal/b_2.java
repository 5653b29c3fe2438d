// Stand-in for Firebase Remote Config's ConfigContainer (not served here): the config values as a
// JSON object and the time they were fetched.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class b_2 {
    /** The fetch time of a defaults container. */
    public static final Date f = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    /**
     * Drops abtExperiments and personalization, which the library keeps in the container.
     */
    public b_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
