package unnamed;

import java.util.Iterator;

/**
 * Walks a ListSequence. hasNext is kept as a field, true while an element remains.
 */
public final class ListSequenceIterator implements Iterator {
    public final Iterator source;
    public boolean hasNext;

    public ListSequenceIterator(Iterator source) {
        this.source = source;
        this.hasNext = source.hasNext();
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        Object next = this.source.next();
        this.hasNext = this.source.hasNext();
        return next;
    }
}
