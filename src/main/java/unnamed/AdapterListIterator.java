package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * A list iterator over a list view, starting at index; changes go through the list.
 */
public final class AdapterListIterator implements ListIterator {
    public int index;
    public final List list;

    public AdapterListIterator(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        return this.list.get(this.index++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        return this.list.get(--this.index);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    /** Removes the element last returned by next. */
    @Override
    public final void remove() {
        this.index--;
        this.list.remove(this.index);
    }

    /** Replaces the element last returned by next. */
    @Override
    public final void set(Object element) {
        this.list.set(this.index - 1, element);
    }

    @Override
    public final void add(Object element) {
        this.list.add(this.index, element);
        this.index++;
    }
}
