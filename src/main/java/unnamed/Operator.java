/*
 * Transforms elements lazily. Each call to iterator starts a new pass over source, and an element
 * is transformed only when next reads it. Any kind other than 3 uses the one-argument form.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

/**
 * A sequence that transforms each element of source as it is read: kind 1 by transform(element),
 * kind 3 by transform(index, element).
 */
public final class Operator implements Sequence {
    public final int kind;
    public Sequence source;
    public Object transform;

    public Operator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        // source and transform must be set before iterator is called. source is read once here,
        // but transform is read again on every next.
        final Iterator elements = this.source.iterator();
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return elements.hasNext();
            }

            @Override
            public Object next() {
                Object element = elements.next();
                if (Operator.this.kind == 3) {
                    // The index counts the elements this iterator has handed out, starting at 0.
                    // If the int wraps past Integer.MAX_VALUE it turns negative, and
                    // ExceptionUtils.throwIndexOverflow is called.
                    int i = this.index++;
                    if (i < 0) {
                        ExceptionUtils.throwIndexOverflow();
                    }
                    return ((Function2) Operator.this.transform).invoke(i, element);
                }
                return ((Function1) Operator.this.transform).invoke(element);
            }
        };
    }
}
