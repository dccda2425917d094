/*
 * Path segment holding an x and y point that passes 3 to PathSegment. Equality uses Float.compare
 * on both fields, so NaN matches NaN while 0.0 and -0.0 differ, and hashCode is 31 times x's hash
 * plus y's.
 */
package unnamed;

public final class MoveTo extends PathSegment {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveTo)) {
            return false;
        }
        MoveTo moveTo = (MoveTo) obj;
        return Float.compare(this.x, moveTo.x) == 0 && Float.compare(this.y, moveTo.y) == 0;
    }

    public int hashCode() {
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    public String toString() {
        return "MoveTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
