/*
 * Insertion-ordered pairs; b copies them into a fresh u01.
 */
package w7;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.AdSignalProvider.
 */
public class t01 {
    private final java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>();

    public t01 a(cg1 key, pr value) {
        map.put(key, value);
        return this;
    }

    public u01 b() {
        u01 result = new u01();
        result.putAll(map);
        return result;
    }
}
