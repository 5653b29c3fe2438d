// Stand-in for Google Mobile Ads (unserved SDK): the result of SDK initialization. The stand-in has
// no adapters, so the map is empty.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
