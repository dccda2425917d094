package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Builds sequences and iterators from suspend blocks that yield their elements, over Kotlin's
 * sequence builders.
 */
public final class SequenceBuilders {

    private SequenceBuilders() {
    }

    public static final Sequence sequence(Function2 block) {
        return SequencesKt.sequence(block);
    }

    public static final Iterator iterator(Function2 block) {
        return SequencesKt.iterator(block);
    }

    public static final Iterator fromBlock(Function2 block) {
        return SequencesKt.iterator(block);
    }
}
