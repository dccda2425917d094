// Stands in for the Kotlin stdlib: kotlin.collections.builders.MapBuilder (the builder of buildMap),
// whose storage (size, values array, key lookup, removal, mutability check) is private to the stdlib.
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** An insertion-ordered map in two arrays that turns read-only once built. */
public final class BackingMap extends AbstractMap<Object, Object> {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int size;
    private boolean readOnly;

    /** The index of key, or -1. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (ColorTransformFactory.areEqual(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Throws when the map was built. */
    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Removes the mapping at index, keeping the order of the rest. */
    public void removeAt(int index) {
        checkMutable();
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
    }

    /** Whether every element is a Map.Entry this map holds. */
    public boolean containsAllEntries(Collection collection) {
        for (Object element : collection) {
            if (!(element instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) element;
            int index = indexOf(entry.getKey());
            if (index < 0 || !ColorTransformFactory.areEqual(values[index], entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** Makes the map read-only and returns it. */
    public BackingMap build() {
        checkMutable();
        readOnly = true;
        return this;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        removeAt(index);
        return old;
    }

    @Override
    public void clear() {
        checkMutable();
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return new MapView(this, 0);
    }

    @Override
    public Set<Object> keySet() {
        return new MapView(this, 1);
    }
}
