package unnamed;

public final class RelativeHorizontalOffset extends PathSegment {
    public float dx;

    /**
     * Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, consistent with
     * Float.hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalOffset)) {
            return false;
        }
        return Float.compare(this.dx, ((RelativeHorizontalOffset) obj).dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ")";
    }

    public RelativeHorizontalOffset(int i) {
        super(i);
    }
}
