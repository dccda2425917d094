/*
 * Corner size given as a percentage of the shorter side of the packed size j. toPx computes size /
 * 100 × that side and ignores density. For example, 25 on a 200 × 80 shape gives 20 px. equals and
 * hashCode follow size through Float methods.
 */
package unnamed;

public final class PercentCornerSize implements CornerSize {
    public float size;

    @Override 
    public final float toPx(long j, DensityScope density) {
        float minDimension = SizeUtils.minDimension(j);
        return this.size / 100.0f * minDimension;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        return Float.compare(this.size, ((PercentCornerSize) obj).size) == 0;
    }

    @Override 
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + "%)";
    }
}
