/*
 * Holds two immutable floats with value semantics: two spans are equal only when both fields
 * compare equal, and the hash and text are built from both fields.
 */
package unnamed;

/**
 * A horizontal band given by its centre and half-width, such as the camera cutout in a view's
 * coordinates.
 */
public final class HorizontalSpan {
    public final float center;
    public final float halfWidth;

    public HorizontalSpan(float center, float halfWidth) {
        this.center = center;
        this.halfWidth = halfWidth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalSpan)) {
            return false;
        }
        HorizontalSpan span = (HorizontalSpan) other;
        // Float.compare rather than == treats NaN as equal to itself and tells 0.0 from -0.0,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(center, span.center) == 0 && Float.compare(halfWidth, span.halfWidth) == 0;
    }

    @Override
    public int hashCode() {
        // The factor 31 keeps swapped pairs apart, so (1, 2) and (2, 1) hash differently.
        return Float.hashCode(center) * 31 + Float.hashCode(halfWidth);
    }

    @Override
    public String toString() {
        return "HorizontalSpan(center=" + center + ", halfWidth=" + halfWidth + ")";
    }
}
