package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Static iterable helpers over Kotlin's collection and sequence functions.
 */
public final class IterableUtils {

    private IterableUtils() {
    }

    /**
     * Joins the elements into a string. Each set bit of mask leaves a parameter at its default:
     * bit 0 separator (", "), bit 1 prefix, bit 2 postfix (""), bit 5 transform (none).
     */
    public static final String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static final List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** A lazy sequence whose elements the suspend block yields. */
    public static final Sequence sequence(Function2 block) {
        return SequencesKt.sequence(block);
    }

    /** An iterator over the elements that the suspend block yields. */
    public static final Iterator iterator(Function2 block) {
        return SequencesKt.iterator(block);
    }

    /** The element at index, or null when index is outside the list. */
    public static final Object n0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The size of a collection, else 10: a capacity hint. */
    public static final int sizeHint(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
