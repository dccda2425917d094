package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Static collection helpers over Kotlin's collection functions. collectionSizeOrDefault gives the
 * size of a collection, else 10, as a capacity hint.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static final ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static final int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
