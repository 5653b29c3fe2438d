/*
 * Plain data: language and localeFullStr are fixed at construction, and script, country and the
 * names are filled later. namesLang keeps its insertion order when iterated.
 */
package locale;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One supported app locale, parsed from a locale string such as "zh_Hant" or "pt_BR", with its
 * display names keyed by the language they are written in.
 */
public final class LocaleInfo {
    public final String language;
    public final String localeFullStr;
    public String script;
    public String country;
    /** Display names of this locale, keyed by the language id they are written in. */
    public final Map<String, String> namesLang = new LinkedHashMap<>();
    /** The name shown in the app's language. */
    public String name;
    public String nameEnglish;

    public LocaleInfo(String language, String localeFullStr) {
        this.language = language;
        this.localeFullStr = localeFullStr;
    }
}
