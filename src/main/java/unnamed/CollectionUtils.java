package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Static collection helpers over Kotlin's collection functions. The size helpers give the size of
 * a collection, else 10, as a capacity hint.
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

    public static final int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static final int copyToList(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static final int f0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
