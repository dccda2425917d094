package unnamed;

import java.util.Arrays;

/**
 * Static array helpers.
 */
public final class ArrayOps {

    private ArrayOps() {
    }

    /** Sets slots from (inclusive) to to (exclusive) of array to value. */
    public static final void fill(int from, int to, Object value, Object[] array) {
        Arrays.fill(array, from, to, value);
    }

    public static final void fillLong(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static final int lastIndex(long[] array) {
        return array.length - 1;
    }
}
