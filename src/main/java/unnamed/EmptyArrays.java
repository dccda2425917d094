/*
 * Re-exports the shared empty long and object arrays from androidx.collection, so callers reuse
 * them rather than allocate new ones.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/**
 * Shared empty arrays, from androidx.collection.
 */
public final class EmptyArrays {
    public static final long[] EMPTY_LONGS = ContainerHelpersKt.EMPTY_LONGS;
    public static final Object[] EMPTY_OBJECTS = ContainerHelpersKt.EMPTY_OBJECTS;

    private EmptyArrays() {
    }
}
