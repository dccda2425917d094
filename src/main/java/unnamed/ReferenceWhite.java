/*
 * Holds a white point as CIE xy chromaticity, gives it in XYZ scaled to Y = 1, and compares by
 * exact float values.
 */
package unnamed;

/**
 * A white point given by its CIE xy chromaticity.
 */
public final class ReferenceWhite {
    public final float x;
    public final float y;

    public ReferenceWhite(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point in XYZ with Y = 1. */
    public final float[] whitePoint() {
        // For x 0.3127 and y 0.3290 this gives about 0.9505, 1, 1.0891. A y of zero makes X and Z
        // non-finite.
        return new float[]{this.x / this.y, 1.0f, (1.0f - this.x - this.y) / this.y};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferenceWhite)) {
            return false;
        }
        ReferenceWhite that = (ReferenceWhite) other;
        // Float.compare counts NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.x, that.x) == 0 && Float.compare(this.y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }
}
