package app.ads;

import app.ordering.NullSafeCompare;
import app.records.Record;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by the sortKey of their Record values. Entries must hold Record values, or
 * the cast throws.
 */
public final class EntryValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        return NullSafeCompare.compare(((Record) ((Map.Entry) obj).getValue()).sortKey,
                ((Record) ((Map.Entry) other).getValue()).sortKey);
    }
}
