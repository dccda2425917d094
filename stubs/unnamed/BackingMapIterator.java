// Stands in for the Kotlin stdlib: MapBuilder's EntriesItr and KeysItr (private to the stdlib).
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Walks a BackingMap in order: kind 0 gives live entries, kind 1 keys; remove goes to the map. */
public final class BackingMapIterator implements Iterator {
    private final BackingMap map;
    private final int kind;
    private int index;
    private int lastIndex = -1;

    public BackingMapIterator(BackingMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (index >= map.size) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        if (kind != 0) {
            return map.keys[lastIndex];
        }
        final int at = lastIndex;
        return new Map.Entry() {
            @Override public Object getKey() { return map.keys[at]; }
            @Override public Object getValue() { return map.values[at]; }
            @Override public Object setValue(Object value) {
                map.checkMutable();
                Object old = map.values[at];
                map.values[at] = value;
                return old;
            }
        };
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(lastIndex);
        index = lastIndex;
        lastIndex = -1;
    }
}
