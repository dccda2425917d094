package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * An array map whose entries are also reached by index, over androidx.collection's
 * SimpleArrayMap.
 */
public class SimpleIndexedMap extends SimpleArrayMap {

    public SimpleIndexedMap() {
        super();
    }

    /** The index of the first entry holding value, or -1. */
    public int indexOfValue(Object value) {
        return __restricted$indexOfValue(value);
    }
}
