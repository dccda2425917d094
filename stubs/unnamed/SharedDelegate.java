// Stands in for the Compose UI/foundation: three small internals under one name — the
// two-dimensional vector converter of a drag (packed offsets), the draw transform of a draw
// context (target is the context), and the draw result of a cached draw block (target is the block).
package unnamed;

/** Packed-offset arithmetic, a recorded draw transform, and a target. */
public class SharedDelegate {
    public final int kind;
    public Object target;
    public float translationX;
    public float translationY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long scalePivot;

    public SharedDelegate(int kind) {
        this.kind = kind;
    }

    public long toPacked(Object value) {
        return ((Offset) value).packedValue;
    }

    public long convert(long value) {
        return value;
    }

    public long toDelta(long value) {
        return value;
    }

    public long plus(long first, long second) {
        return OffsetMath.plus(first, second);
    }

    public long minus(long first, long second) {
        return OffsetMath.minus(first, second);
    }

    public boolean isZero(long value) {
        return OffsetMath.x(value) == 0.0f && OffsetMath.y(value) == 0.0f;
    }

    public void translate(float dx, float dy) {
        translationX += dx;
        translationY += dy;
    }

    public void scale(float sx, float sy, long pivot) {
        scaleX *= sx;
        scaleY *= sy;
        scalePivot = pivot;
    }
}
