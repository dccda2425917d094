/*
 * Presents a FocusTarget as a java.util.List. Indexed access reads its elements array and size
 * directly, and inserts, removals and lookups are delegated to it. Only the first size slots of
 * elements count as list contents. Iterators and sub-lists are built over this adapter, so they
 * see the same storage.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MutableListAdapter implements List, KMappedMarker {

    public FocusTarget backing;

    @Override
    public final boolean add(Object obj) {
        // Always reports a change, because the append is unconditional.
        this.backing.add(obj);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        FocusTarget focusTarget = this.backing;
        // Appends by inserting at the current size.
        return focusTarget.addAllAt(focusTarget.size, collection);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        FocusTarget focusTarget = this.backing;
        // Stops at the first missing element. An empty collection yields true.
        Iterator it = collection.iterator();
        while (true) {
            if (it.hasNext()) {
                if (!focusTarget.contains(it.next())) {
                    break;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against size before the array read, so slots past size are never
        // returned.
        ListBounds.checkIndex(i, this);
        return this.backing.elements[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return this.backing.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new AdapterListIterator(0, this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Scans from size - 1 down to 0, returning the highest matching index or -1.
        int i = this.backing.size - 1;
        Object[] elements = this.backing.elements;
        for (; i >= 0; i--) {
            if (ColorTransformFactory.areEqual(obj, elements[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new AdapterListIterator(0, this);
    }

    @Override
    public final Object remove(int i) {
        ListBounds.checkIndex(i, this);
        return this.backing.removeAt(i);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        FocusTarget focusTarget = this.backing;
        // An empty collection returns false at once. Otherwise each element is passed once to
        // backing.remove, and the result is true only if the size changed.
        if (!collection.isEmpty()) {
            int i = focusTarget.size;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                focusTarget.remove(it.next());
            }
            if (i != focusTarget.size) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        FocusTarget focusTarget = this.backing;
        int i = focusTarget.size;
        // Walks backwards so that each removeAt shifts only elements already checked.
        for (int i2 = i - 1; -1 < i2; i2--) {
            if (!collection.contains(focusTarget.elements[i2])) {
                focusTarget.removeAt(i2);
            }
        }
        return i != focusTarget.size;
    }

    @Override
    public final Object set(int i, Object obj) {
        ListBounds.checkIndex(i, this);
        // Overwrites the slot in place and returns the previous element; size is unchanged.
        Object[] objArr = this.backing.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final List subList(int i, int i2) {
        ListBounds.checkRange(this, i, i2);
        // The view is over this adapter and shares its storage.
        return new ListRangeView(this, i, i2);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

    @Override
    public final void add(int i, Object obj) {
        this.backing.insert(i, obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new AdapterListIterator(i, this);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        return this.backing.addAllAt(i, collection);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.backing.remove(obj);
    }
}
