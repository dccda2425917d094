package unnamed;

import java.util.Iterator;

/**
 * The iterator of a StateSetAdapter: it hands on the elements its delegate yields, and index is
 * the slot of the element last yielded (-1 when there is none), which remove deletes from the
 * adapter's mutable set.
 */
public final class BlurableSurfaceHost implements Iterator {
    public final int kind;
    public StateSetAdapter owner;
    public int index;
    public Iterator delegate;

    public BlurableSurfaceHost(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        int slot = this.index;
        if (slot != -1) {
            this.owner.mutableSet.removeElementAt(slot);
            this.index = -1;
        }
    }
}
