/*
 * Immutable pair of left and right float values with value equality. Float.compare makes NaN equal
 * to NaN but 0.0 unequal to -0.0, and hashCode mixes both values with the factor 31.
 */
package unnamed;

public final class EdgeFade {
    public final float left;
    public final float right;

    public EdgeFade(float left, float right) {
        this.left = left;
        this.right = right;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeFade)) {
            return false;
        }
        EdgeFade edgeFade = (EdgeFade) obj;
        return Float.compare(this.left, edgeFade.left) == 0 && Float.compare(this.right, edgeFade.right) == 0;
    }

    public int hashCode() {
        return (Float.hashCode(this.left) * 31) + Float.hashCode(this.right);
    }

    public String toString() {
        return "EdgeFade(left=" + this.left + ", right=" + this.right + ")";
    }
}
