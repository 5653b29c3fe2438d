/*
 * Maps the current ISO 639 codes for Indonesian, Hebrew and Yiddish to the legacy codes
 * java.util.Locale uses, for example "he" to "iw".
 */
package app.util;

import java.util.HashMap;

public final class LanguageCodes {
    public static final HashMap<String, String> legacyCodeMap;
    public static final LanguageCodes nullInstance = null;

    static {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", "in");
        hashMap.put("he", "iw");
        hashMap.put("yi", "ji");
        legacyCodeMap = hashMap;
    }
}
