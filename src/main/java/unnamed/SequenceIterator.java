package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of a LimitedSequence (kind 2): it yields at most remaining elements of source.
 */
public final class SequenceIterator implements Iterator {
    public final int kind;
    public int remaining;
    public Iterator source;

    public SequenceIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0 && this.source.hasNext();
    }

    @Override
    public final Object next() {
        int left = this.remaining;
        if (left == 0) {
            throw new NoSuchElementException();
        }
        this.remaining = left - 1;
        return this.source.next();
    }
}
