package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

/**
 * A sequence that can be iterated only once: the first iterator takes the source, a second call
 * throws IllegalStateException.
 */
public final class SharedIterable implements Sequence {
    public AtomicReference<Sequence> ref;

    @Override
    public final Iterator iterator() {
        Sequence sequence = this.ref.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
