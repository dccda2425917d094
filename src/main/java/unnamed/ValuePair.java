/*
 * Immutable two-member value whose equality and hash both follow its members, so equal pairs can
 * act as map keys.
 */
package unnamed;

/**
 * An immutable pair of values, compared by both members.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair that = (ValuePair) other;
        // Both members must match by ColorTransformFactory.areEqual, position by position, so (a,
        // b) and (b, a) differ.
        return ColorTransformFactory.areEqual(this.first, that.first) && ColorTransformFactory.areEqual(this.second, that.second);
    }

    @Override
    public final int hashCode() {
        // A null member counts as 0; for example, member hashes 1 and 2 give 1 * 31 + 2 = 33.
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
