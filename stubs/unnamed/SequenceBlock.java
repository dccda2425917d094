// Stands in for the Compose foundation: the sequence block (a suspend SequenceScope block) that
// yields every item a drain takes. Yielding them all is its last step, so the builder's
// continuation is handed straight on.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

/** Yields the items the drain takes, in order, until it has none. */
public final class SequenceBlock implements Function2<Object, Object, Object> {
    private final Function0<Object> drain;

    public SequenceBlock(Function0<Object> drain, Continuation completion) {
        this.drain = drain;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SequenceScope<Object>) scope).yieldAll(SequencesKt.generateSequence(drain), (Continuation) continuation);
    }
}
