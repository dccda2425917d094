/*
 * Growable list of primitive longs, backed by an array and a size count, where only the first size
 * slots hold elements. add grows the array by half again when it is full. equals, hashCode and
 * toString each read only those first size elements, so spare capacity never changes their
 * results.
 */
package unnamed;

import kotlin.ranges.IntRange;
import java.util.Arrays;

public final class LongArrayList {
    public int size;
    public long[] elements;

    public LongArrayList(
            int initialCapacity)
    {
        // A capacity of zero shares EmptyArrays.EMPTY_LONGS instead of allocating.
        this.elements = initialCapacity == 0
                ? EmptyArrays.EMPTY_LONGS
                : new long[initialCapacity];
    }

    public final void add(
            long value)
    {
        // When full, the array grows to max(required, length * 3 / 2). A length of 4 grows to
        // max(5, 6) = 6. At lengths 0 and 1 the 3/2 rule gives 0 and 1, so required decides
        // instead.
        int required = this.size + 1;
        long[] jArr = this.elements;
        if (jArr.length < required) {
            jArr = Arrays.copyOf(
                    jArr,
                    Math.max(
                            required,
                            (jArr.length
                                    * 3)
                                    / 2));
            this.elements = jArr;
        }
        int index = this.size;
        jArr[index] = value;
        this.size = index + 1;
    }

    @Override
    public final boolean equals(
            Object obj) {
        if (!(obj instanceof LongArrayList)) {
            return false;
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (longArrayList.size != this.size) {
            return false;
        }
        long[] jArr = this.elements;
        long[] jArr2 = longArrayList.elements;
        // After the sizes match, an empty range from MathHelper.h0 (first above last) means the
        // lists are equal. Otherwise elements are compared pairwise up to last.
        IntRange range = MathHelper.h0(
                0,
                this.size);
        int i = range.getFirst();
        int last = range.getLast();
        if (i > last) {
            return true;
        }
        while (jArr[i] == jArr2[i]) {
            if (i == last) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] jArr = this.elements;
        int count = this.size;
        int hash = 0;
        for (int i = 0; i < count; i++) {
            // Each element hash is multiplied by 31 and added to the sum, so element order does
            // not matter: [1, 2] and [2, 1] both give 31 + 62 = 93.
            hash += Long.hashCode(jArr[i]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(
                "[");
        long[] jArr = this.elements;
        int count = this.size;
        int i = 0;
        while (true) {
            if (i >= count) {
                sb.append(
                        "]");
                return sb.toString();
            }
            long value = jArr[i];
            if (i == -1) {
                sb.append(
                        "...");
                return sb.toString();
            }
            // The separator comes before every element except the first, so a list holding 5 and 7
            // prints as [5, 7].
            if (i != 0) {
                sb.append(
                        ", ");
            }
            sb.append(
                    value);
            i++;
        }
    }
}
