/*
 * Mutable List view of backingList covering positions offset (inclusive) to end (exclusive). Each
 * index is shifted by offset before it reaches the backing list. Every insertion or removal made
 * through the view moves end, so the window keeps covering exactly its elements; changes made
 * directly to backingList do not update end. subList nests a view over this one.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListRangeView implements List, KMappedMarker {
    public final List backingList;
    /**
     * Exclusive window end; it grows and shrinks with edits made through this view, while offset
     * stays fixed.
     */
    public int end;
    public final int offset;

    public ListRangeView(List backingList, int offset, int end) {
        this.backingList = backingList;
        this.offset = offset;
        this.end = end;
    }

    /**
     * The index is relative to the window and is not checked here; end grows by one.
     */
    public final void add(int index, Object element) {
        this.backingList.add(index + this.offset, element);
        this.end++;
    }

    public final boolean add(Object element) {
        // Appending goes to backing position end, just after the window, not to the end of
        // backingList.
        this.backingList.add(this.end++, element);
        return true;
    }

    public final boolean addAll(Collection elements) {
        this.backingList.addAll(this.end, elements);
        // The size is read from elements after insertion; end grows by that count, and an empty
        // collection reports false.
        int size = elements.size();
        this.end += size;
        return size > 0;
    }

    public final boolean addAll(int index, Collection elements) {
        this.backingList.addAll(index + this.offset, elements);
        int size = elements.size();
        this.end += size;
        return size > 0;
    }

    public final void clear() {
        // Removes from end - 1 down to offset so that earlier window positions do not shift;
        // offset 2 and end 5 remove 4, 3 and 2 and leave end at 2. An empty window removes
        // nothing.
        int i = this.end - 1;
        int i2 = this.offset;
        if (i2 <= i) {
            while (true) {
                this.backingList.remove(i);
                if (i == i2) {
                    break;
                } else {
                    i--;
                }
            }
        }
        this.end = i2;
    }

    public final boolean contains(Object element) {
        int i = this.offset;
        for (int i2 = i; i2 < this.end; i2++) {
            if (ColorTransformFactory.valuesEqual(this.backingList.get(i2), element)) {
                return true;
            }
        }
        return false;
    }

    public final boolean containsAll(Collection elements) {
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int index) {
        ListBounds.checkIndex(index, this);
        return this.backingList.get(index + this.offset);
    }

    public final int indexOf(Object element) {
        int i = this.offset;
        int i2 = this.end;
        for (int i3 = i; i3 < i2; i3++) {
            if (ColorTransformFactory.valuesEqual(this.backingList.get(i3), element)) {
                // The result is relative to the window: offset 3 with a match at backing index 5
                // returns 2.
                return i3 - i;
            }
        }
        return -1;
    }

    public final boolean isEmpty() {
        if (this.end == this.offset) {
            return true;
        }
        return false;
    }

    public final Iterator iterator() {
        return new AdapterListIterator(0, this);
    }

    /**
     * Scans from end - 1 back to offset, giving -1 for no match or an empty window.
     */
    public final int lastIndexOf(Object element) {
        int i = this.end - 1;
        int i2 = this.offset;
        if (i2 <= i) {
            while (!ColorTransformFactory.valuesEqual(this.backingList.get(i), element)) {
                if (i == i2) {
                    return -1;
                }
                i--;
            }
            return i - i2;
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return new AdapterListIterator(0, this);
    }

    /**
     * Removes only the first match in the window.
     */
    public final boolean remove(Object element) {
        int i = this.offset;
        for (int i2 = i; i2 < this.end; i2++) {
            if (ColorTransformFactory.valuesEqual(this.backingList.get(i2), element)) {
                this.backingList.remove(i2);
                this.end--;
                return true;
            }
        }
        return false;
    }

    public final boolean removeAll(Collection elements) {
        // Each entry of elements removes at most one match, so a value repeated in the window is
        // removed once per occurrence in elements; the result reports whether end changed.
        int i = this.end;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            remove(it.next());
        }
        return i != this.end;
    }

    public final boolean retainAll(Collection elements) {
        int i = this.end;
        // Walks backwards so that a removal never shifts an index still to be visited.
        int i2 = i - 1;
        int i3 = this.offset;
        if (i3 <= i2) {
            while (true) {
                if (!elements.contains(this.backingList.get(i2))) {
                    this.backingList.remove(i2);
                    this.end--;
                }
                if (i2 == i3) {
                    break;
                }
                i2--;
            }
        }
        return i != this.end;
    }

    public final Object set(int index, Object element) {
        ListBounds.checkIndex(index, this);
        return this.backingList.set(index + this.offset, element);
    }

    public final int size() {
        return this.end - this.offset;
    }

    public final List subList(int fromIndex, int toIndex) {
        ListBounds.checkRange(this, fromIndex, toIndex);
        // The nested view uses this view as its backing list, so its bounds are window-relative
        // and its edits pass through this view's end.
        return new ListRangeView(this, fromIndex, toIndex);
    }

    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    public final Object remove(int i) {
        ListBounds.checkIndex(i, this);
        Object objRemove = this.backingList.remove(i + this.offset);
        this.end--;
        return objRemove;
    }

    public final ListIterator listIterator(int index) {
        return new AdapterListIterator(index, this);
    }
}
