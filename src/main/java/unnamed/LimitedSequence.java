/*
 * A sequence that yields at most count items from source; iterator wraps a fresh source iterator
 * with the remaining count, and a negative count is rejected at construction.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class LimitedSequence implements Sequence, Limitable {

    public final Sequence source;

    public final int count;

    public LimitedSequence(Sequence iterableProvider, int i) {
        this.source = iterableProvider;
        this.count = i;
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + ".").toString());
        }
    }

    @Override
    public final Sequence take(int i) {
        // A limit equal to or above count changes nothing, so the same sequence is returned; a
        // smaller limit wraps source directly instead of nesting.
        return i >= this.count ? this : new LimitedSequence(this.source, i);
    }

    @Override
    public final Iterator iterator() {
        SequenceIterator taken = new SequenceIterator(2);
        taken.remaining = this.count;
        taken.source = this.source.iterator();
        VarHandle.storeStoreFence();
        return taken;
    }
}
