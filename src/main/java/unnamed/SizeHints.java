package unnamed;

import java.util.Collection;

/** Size hints for building lists from iterables. */
public final class SizeHints {
    private SizeHints() {
    }

    /** The iterable's size when it is a collection, else 10. */
    public static int collectionSize(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
