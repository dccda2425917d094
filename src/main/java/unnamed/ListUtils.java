package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * Static list helpers over Kotlin's collection functions. getOrNull and elementAt take the index
 * first.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** A new list holding the elements of list followed by element. */
    public static final ArrayList appended(Collection list, Object element) {
        return (ArrayList) CollectionsKt.plus(list, element);
    }

    /** A new list holding the elements of first followed by those of second. */
    public static final ArrayList plus(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    public static final ArrayList concat(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    public static final Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** The first element; throws NoSuchElementException when there is none. */
    public static final Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static final Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** The last element; throws NoSuchElementException when there is none. */
    public static final Object last(Iterable iterable) {
        return CollectionsKt.last(iterable);
    }

    /** The only element, or null when there are none or several. */
    public static final Object singleOrNull(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    public static final List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static final List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** The element at index, or null when index is outside the list. */
    public static final Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The element at index; throws IndexOutOfBoundsException outside the list. */
    public static final Object elementAt(int index, Iterable iterable) {
        return CollectionsKt.elementAt(iterable, index);
    }

    /** The size of a collection, else 10: a capacity hint. */
    public static final int collectionSize(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
