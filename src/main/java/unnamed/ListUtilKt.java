package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers over Kotlin's collection functions.
 */
public final class ListUtilKt {

    private ListUtilKt() {
    }

    /** The last element; throws NoSuchElementException for an empty list. */
    public static final Object lastElement(List list) {
        return CollectionsKt.last(list);
    }
}
