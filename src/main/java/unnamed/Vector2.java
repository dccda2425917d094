package unnamed;

/**
 * An immutable 2D point or vector in pixels, used by the shadow contour and its meshes.
 */
public final class Vector2 {
    public final float x;
    public final float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final Vector2 plus(Vector2 other) {
        return new Vector2(this.x + other.x, this.y + other.y);
    }

    public final Vector2 minus(Vector2 other) {
        return new Vector2(this.x - other.x, this.y - other.y);
    }

    public final Vector2 scale(float factor) {
        return new Vector2(this.x * factor, this.y * factor);
    }

    public final float dot(Vector2 other) {
        return this.x * other.x + this.y * other.y;
    }

    /** The z of the 3D cross product: positive when other turns clockwise on screen (y down). */
    public final float cross(Vector2 other) {
        return this.x * other.y - this.y * other.x;
    }

    public final float length() {
        return (float) Math.sqrt(dot(this));
    }

    /**
     * This vector scaled to the given length, or null when it is too short to have a direction.
     */
    public final Vector2 normalizeOrNull(float targetLength) {
        float length = length();
        if (!(length > 1.0E-6f) || Float.isInfinite(length)) {
            return null;
        }
        return scale(targetLength / length);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vector2)) {
            return false;
        }
        Vector2 that = (Vector2) other;
        return Float.compare(this.x, that.x) == 0 && Float.compare(this.y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "Vector2(x=" + this.x + ", y=" + this.y + ")";
    }
}
