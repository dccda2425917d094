/*
 * Wraps one Alignment so that two wrappers compare equal when their alignments match under
 * ColorTransformFactory.areEqual. hashCode calls alignment.hashCode() directly, so alignment must
 * be set before hashing.
 */
package unnamed;

public final class VerticalAlignmentValue {
    public Alignment alignment;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalAlignmentValue)) return false;
        VerticalAlignmentValue that = (VerticalAlignmentValue) other;
        if (!ColorTransformFactory.areEqual(this.alignment, that.alignment)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerticalCrossAxisAlignment(vertical=");
        sb.append(this.alignment);
        sb.append(")");
        return sb.toString();
    }
}
