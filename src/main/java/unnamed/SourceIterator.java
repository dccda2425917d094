package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of an IterableSource over an array (kind 1): the elements of the owner's source
 * array in order.
 */
public final class SourceIterator implements Iterator {
    public IterableSource owner;
    public int index;

    @Override
    public final boolean hasNext() {
        return this.index < ((Object[]) this.owner.source).length;
    }

    @Override
    public final Object next() {
        Object[] array = (Object[]) this.owner.source;
        int i = this.index;
        if (i >= array.length) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        return array[i];
    }
}
