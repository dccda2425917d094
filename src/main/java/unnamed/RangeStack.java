/*
 * Keeps a growable int stack that also serves as a flat array of triples or quads, which sortRange
 * orders in place. push, pushTriple and pushQuad grow the array by doubling when needed. size
 * counts the ints in use, and peekOr and pop read from the top.
 */
package unnamed;

import java.util.Arrays;

public final class RangeStack {
    public int[] data;
    public int size;

    public RangeStack() {
        this.data = new int[10];
    }

    /**
     * Returns fallback instead of failing on an empty stack.
     */
    public final int peekOr(int fallback) {
        int last = this.size - 1;
        if (last >= 0) {
            return this.data[last];
        }
        return fallback;
    }

    /** The value at index, counted from the bottom. */
    public final int get(int index) {
        return this.data[index];
    }

    public final int pop() {
        return this.data[--this.size];
    }

    public final void push(int value) {
        int[] data = this.data;
        if (this.size >= data.length) {
            data = Arrays.copyOf(data, data.length * 2);
            this.data = data;
        }
        data[this.size++] = value;
    }

    /**
     * Grows once, by doubling, when the four values would reach the array's end; with length 10
     * and size 6, newSize 10 already triggers growth to 20.
     */
    public final void pushQuad(int first, int second, int third, int fourth) {
        int size = this.size;
        int[] data = this.data;
        int newSize = size + 4;
        if (newSize >= data.length) {
            data = Arrays.copyOf(data, data.length * 2);
            this.data = data;
        }
        data[size] = first;
        data[size + 1] = second;
        data[size + 2] = third;
        size += 3;
        data[size] = fourth;
        this.size = newSize;
    }

    /**
     * Stores start and end shifted by offset, then offset itself, so pushing 3, 7, 100 appends
     * 103, 107, 100.
     */
    public final void pushTriple(int start, int end, int offset) {
        int size = this.size;
        int[] data = this.data;
        int newSize = size + 3;
        if (newSize >= data.length) {
            data = Arrays.copyOf(data, data.length * 2);
            this.data = data;
        }
        data[size] = start + offset;
        data[size + 1] = end + offset;
        size += 2;
        data[size] = offset;
        this.size = newSize;
    }

    // quicksort over triples, ordered by first then second value; high is the pivot triple
    public final void sortRange(int low, int high) {
        // low and high are start indices of triples, both inclusive. last marks the start of the
        // last triple placed before the pivot, and it begins one triple below low.
        if (low < high) {
            int last = low - 3;
            for (int pos = low; pos < high; pos += 3) {
                int[] data = this.data;
                int value = data[pos];
                int pivot = data[high];
                if (value < pivot || value == pivot && data[pos + 1] <= data[high + 1]) {
                    last += 3;
                    this.swapTriples(last, pos);
                }
            }
            // The pivot moves to just after the smaller triples, and recursion then covers the
            // triples before and after it. For first values 5, 2, 4 at 0, 3, 6, the 2 swaps to 0
            // and the pivot to 3, giving 2, 4, 5.
            this.swapTriples(last + 3, high);
            this.sortRange(low, last);
            last += 6;
            this.sortRange(last, high);
        }
    }

    /**
     * Swaps the three ints starting at first with the three starting at second.
     */
    public final void swapTriples(int first, int second) {
        int[] data = this.data;
        int temp = data[first];
        data[first] = data[second];
        data[second] = temp;
        int first1 = first + 1;
        int second1 = second + 1;
        int temp1 = data[first1];
        data[first1] = data[second1];
        data[second1] = temp1;
        int first2 = first + 2;
        int second2 = second + 2;
        int temp2 = data[first2];
        data[first2] = data[second2];
        data[second2] = temp2;
    }

    public RangeStack(int capacity) {
        this.data = new int[capacity];
    }
}
