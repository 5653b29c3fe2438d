package app.ads;

import kotlin.comparisons.ComparisonsKt;
import locale.LocaleInfo;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by the English name of their LocaleInfo values. Entries must hold LocaleInfo values, or
 * the cast throws.
 */
public final class EntryValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        return ComparisonsKt.compareValues(((LocaleInfo) ((Map.Entry) obj).getValue()).nameEnglish,
                ((LocaleInfo) ((Map.Entry) other).getValue()).nameEnglish);
    }
}
