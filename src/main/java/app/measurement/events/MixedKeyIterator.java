/*
 * Iterator over the keys of a store that holds both integer and string keys, yielding each key as
 * a StringValue. It drains intKeys completely before touching stringKeys, so int keys 0 and 1 with
 * string key "a" come out as "0", "1", "a".
 */
package app.measurement.events;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MixedKeyIterator implements Iterator {

    public final Iterator intKeys;
    public final Iterator stringKeys;

    @Override
    public final boolean hasNext() {
        Iterator iter = this.intKeys;
        if (iter.hasNext()) {
            return true;
        } else {
            iter = this.stringKeys;
            boolean result = iter.hasNext();
            return result;
        }
    }

    @Override
    public final Object next() {
        Iterator iter = this.intKeys;
        Object result;
        if (iter.hasNext()) {
            iter = this.intKeys;
            // Elements must be Integer in intKeys and String in stringKeys, or the cast throws
            // ClassCastException.
            Integer key = (Integer) iter.next();
            StringValue nextStringValue = new StringValue(key.toString());
            result = nextStringValue;
        } else {
            iter = this.stringKeys;
            if (iter.hasNext()) {
                Iterator next = this.stringKeys;
                String stringKey = (String) next.next();
                StringValue nextStringValue = new StringValue(stringKey);
                result = nextStringValue;
            } else {
                // Both sources are exhausted, which satisfies the Iterator contract for calling
                // next past the end.
                throw new NoSuchElementException();
            }
        }
        return result;
    }

    public MixedKeyIterator(Iterator intKeys, Iterator stringKeys) {
        this.intKeys = intKeys;
        this.stringKeys = stringKeys;
    }
}
