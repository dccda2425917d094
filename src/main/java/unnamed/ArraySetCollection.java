/*
 * Presents the values of the SimpleIndexedMap held in map as a java.util.Collection that supports
 * lookup and removal but not insertion. Every query and removal goes straight through
 * indexOfValue, valueAt and removeAt, so a change made here changes that map and the view always
 * shows its current contents. add and addAll always throw UnsupportedOperationException. The map
 * field must be assigned before any other method runs.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArraySetCollection implements Collection {
    /**
     * Backing map, read afresh on each call and never copied here, so it must be set before the
     * collection is used.
     */
    public SimpleIndexedMap map;

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        SimpleIndexedMap indexedMap = this.map;
        // A value counts as present when indexOfValue finds it at any non-negative index.
        if (indexedMap.indexOfValue(object) >= 0) return true;
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator iterator = collection.iterator();
        // Stops at the first element this view lacks; an empty argument yields true without
        // touching the map.
        do {
            if (!iterator.hasNext()) return true;
        } while (this.contains(iterator.next()));
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        SimpleIndexedMap indexedMap = this.map;
        ElementIterator elementIterator = new ElementIterator(indexedMap, 1);
        return elementIterator;
    }

    @Override
    public final boolean remove(Object object) {
        boolean removed;
        SimpleIndexedMap indexedMap = this.map;
        // Only the one entry at the found index is removed, even if several entries hold equal
        // values.
        int index = indexedMap.indexOfValue(object);
        if (index >= 0) {
            indexedMap.removeAt(index);
            removed = true;
            return removed;
        } else {
            removed = false;
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        SimpleIndexedMap indexedMap = this.map;
        int size = indexedMap.size();
        boolean changed = false;
        // After each removal i and size both step back one, so slot i is examined again and the
        // loop ends at the shrunken size.
        for (int i = 0; i < size; i++) {
            if (collection.contains(indexedMap.valueAt(i))) {
                indexedMap.removeAt(i);
                i--;
                size--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        SimpleIndexedMap indexedMap = this.map;
        int size = indexedMap.size();
        boolean changed = false;
        for (int i = 0; i < size; i++) {
            // Same index walk as removeAll, but removes the values the argument does not contain.
            if (!collection.contains(indexedMap.valueAt(i))) {
                indexedMap.removeAt(i);
                i--;
                size--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        SimpleIndexedMap indexedMap = this.map;
        int size = indexedMap.size();
        // A too-short array is replaced by a new one of the same component type and exactly size
        // long.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = indexedMap.valueAt(i);
        }
        // A longer array gets null just past the last value, so for size 3 and length 5 slot 3
        // becomes null and slot 4 keeps its old content.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        SimpleIndexedMap indexedMap = this.map;
        int size = indexedMap.size();
        Object[] array = new Object[size];
        for (int i = 0; i < size; i++) {
            array[i] = indexedMap.valueAt(i);
        }
        return array;
    }
}
