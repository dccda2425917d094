/*
 * Two bounds are equal only when both ends match, and nothing checks that first is at most last.
 */
package unnamed;

/**
 * An inclusive range of ints, {@code first..last}.
 */
public final class IntBounds {
    public final int first;
    public final int last;

    public IntBounds(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntBounds && ((IntBounds) other).first == first && ((IntBounds) other).last == last;
    }

    @Override
    public int hashCode() {
        // With first 2 and last 5, the hash is 2 * 31 + 5 = 67.
        return first * 31 + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
