package unnamed;

import androidx.collection.ScatterMapKt;

/**
 * Capacity rules of the open-addressing maps, over androidx.collection's ScatterMap: capacities
 * are one less than a power of two, and a map is rehashed once it is 7/8 full.
 */
public final class CapacityUtils {

    /** The control bytes of a map without slots: one group holding the sentinel. */
    public static final long[] EMPTY_CONTROL = ScatterMapKt.EmptyGroup;

    private CapacityUtils() {
    }

    /** How many entries a table of capacity slots may hold before it must grow. */
    public static final int growthLimit(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    /** The capacity to grow to from capacity. */
    public static final int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }

    /** capacity rounded up to one less than a power of two. */
    public static final int roundUpPow2(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    /** The slot count needed to hold size entries. */
    public static final int sizeForCapacity(int size) {
        return ScatterMapKt.unloadedCapacity(size);
    }
}
