package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * A list seen as a one-pass sequence of its elements, in order.
 */
public final class ListSequence implements Iterable {
    public final List list;

    public ListSequence(List list) {
        this.list = list;
    }

    @Override
    public final Iterator iterator() {
        return new ListSequenceIterator(this.list.iterator());
    }
}
