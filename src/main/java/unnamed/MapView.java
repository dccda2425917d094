/*
 * Exposes a BackingMap as a mutable set view whose behavior depends on kind. Kind 0 treats
 * elements as Map.Entry pairs, and any other value treats them as keys. Reads, removals and
 * iteration go straight to the backing map, so the view and the map stay in step. Adding through
 * the view throws. remove, removeAll and retainAll call checkMutable on the map before changing
 * it.
 */
package unnamed;

import kotlin.collections.AbstractMutableSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractMutableSet {

    /**
     * Fixed at construction: 0 selects the entry view, and any other value selects the key view.
     */
    public final int kind;
    public final BackingMap map;

    public MapView(BackingMap backingMap, int i) {
        this.kind = i;
        this.map = backingMap;
    }

    @Override
    public final int getSize() {
        // Both kinds report the map's size, since the map holds one entry per key.
        int i = this.kind;
        BackingMap backingMap = this.map;
        switch (i) {
            case 0:
                return backingMap.size;
            default:
                return backingMap.size;
        }
    }

    @Override
    public final boolean add(Object obj) {
        // Both kinds throw, so elements can only enter through the map itself.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int i = this.kind;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        int i = this.kind;
        BackingMap backingMap = this.map;
        switch (i) {
            case 0:
                // Clearing either view empties the backing map.
                backingMap.clear();
                break;
            default:
                backingMap.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        BackingMap backingMap = this.map;
        switch (i) {
            case 0:
                // An entry matches only if its key is present and the stored value equals its
                // value. Anything that is not a Map.Entry is never contained. Example: for the map
                // {a=1}, the entry a=1 is contained, while a=2 and b=1 are not.
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int indexOf = backingMap.indexOf(entry.getKey());
                    if (indexOf >= 0) {
                        Object[] objArr = backingMap.values;
                        z = ColorTransformFactory.areEqual(objArr[indexOf], entry.getValue());
                    }
                }
                return z;
            default:
                return backingMap.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // The entry view checks all entries through the map. The key view falls back to
                // the superclass.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        int i = this.kind;
        BackingMap backingMap = this.map;
        switch (i) {
            case 0:
                return backingMap.isEmpty();
            default:
                return backingMap.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        BackingMap backingMap = this.map;
        switch (i) {
            case 0:
                // The iterator's second argument carries the kind: 0 for entries, 1 for keys.
                return new BackingMapIterator(backingMap, 0);
            default:
                return new BackingMapIterator(backingMap, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.kind;
        BackingMap backingMap = this.map;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // checkMutable runs before the lookup, so it is reached for any Map.Entry even
                    // when that entry is absent. A non-entry returns false without the check.
                    backingMap.checkMutable();
                    int indexOf = backingMap.indexOf(entry.getKey());
                    if (indexOf >= 0) {
                        Object[] objArr = backingMap.values;
                        // The value must match too. Removing a=2 from {a=1} returns false and
                        // leaves the map as it is.
                        if (ColorTransformFactory.areEqual(objArr[indexOf], entry.getValue())) {
                            backingMap.removeAt(indexOf);
                            return true;
                        }
                    }
                }
                return false;
            default:
                backingMap.checkMutable();
                // Key view: removes the key's entry, or returns false if the key is absent.
                int indexOf2 = backingMap.indexOf(obj);
                if (indexOf2 < 0) {
                    return false;
                }
                backingMap.removeAt(indexOf2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int i = this.kind;
        BackingMap backingMap = this.map;
        switch (i) {
            case 0:
                // The mutability check runs first, so it applies even when the argument collection
                // is empty or matches nothing.
                backingMap.checkMutable();
                return super.removeAll(collection);
            default:
                backingMap.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int i = this.kind;
        BackingMap backingMap = this.map;
        switch (i) {
            case 0:
                backingMap.checkMutable();
                return super.retainAll(collection);
            default:
                backingMap.checkMutable();
                return super.retainAll(collection);
        }
    }
}
