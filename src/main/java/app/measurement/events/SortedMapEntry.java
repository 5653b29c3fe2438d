/*
 * Mutable key/value entry owned by a SortedMap, ordered by key and equal to any Map.Entry with an
 * equal key and value. Value changes go through setValue, which asks the owning map to
 * checkMutable before writing.
 */
package app.measurement.events;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {

    public final SortedMap map;
    public final Comparable key;
    public Object value;

    @Override
    public final int compareTo(Object other) {
        SortedMapEntry entry = (SortedMapEntry) other;
        int i = this.key.compareTo(entry.key);
        return i;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry) other;
        Comparable a = this.key;
        Object v = entry.getKey();
        // Null-aware key comparison: a null key matches only a null key, and any Map.Entry
        // implementation can be compared.
        if ((a == null) ? v != null : !a.equals(v)) return false;
        Object val = this.value;
        v = entry.getValue();
        if ((val == null) ? v != null : !val.equals(v)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Comparable a = this.key;
        // Key hash XOR value hash, with null counted as 0, which follows the Map.Entry rule so
        // that equal entries of other implementations hash alike.
        int h = ((a == null) ? 0: a.hashCode());
        Object c = this.value;
        int d = ((c == null) ? 0: c.hashCode());
        h ^= d;
        return h;
    }

    @Override
    public final Object setValue(Object newValue) {
        SortedMap owner = this.map;
        // Runs before the assignment, so if checkMutable throws, the old value is kept and nothing
        // is returned.
        owner.checkMutable();
        Object previous = this.value;
        this.value = newValue;
        return previous;
    }

    @Override
    public final String toString() {
        // A null key or value prints as "null"; for example, key 3 with a null value gives
        // "3=null".
        return String.valueOf(this.key) + "=" + String.valueOf(this.value);
    }

    public SortedMapEntry(SortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
