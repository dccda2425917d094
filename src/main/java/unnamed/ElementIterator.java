package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a SimpleIndexedMap by index: kind 0 yields keys, any other kind values. remove deletes the
 * entry last returned.
 */
public final class ElementIterator implements Iterator {
    public final SimpleIndexedMap map;
    public final int kind;
    public int size;
    public int index;
    public boolean canRemove;

    public ElementIterator(SimpleIndexedMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.size = map.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        Object element = this.kind == 0 ? this.map.keyAt(i) : this.map.valueAt(i);
        this.index = i + 1;
        this.canRemove = true;
        return element;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // The entries after the removed one move down, so the walk steps back one slot.
        int i = this.index - 1;
        this.index = i;
        this.size--;
        this.canRemove = false;
        this.map.removeAt(i);
    }
}
