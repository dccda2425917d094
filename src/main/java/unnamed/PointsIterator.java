package unnamed;

import java.util.Iterator;

/**
 * Iterates a delegate iterator; kind is the decompiled lambda's switch and has one case.
 */
public final class PointsIterator implements Iterator {
    public final int kind;
    public Iterator delegate;

    public PointsIterator(int kind) {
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
}
