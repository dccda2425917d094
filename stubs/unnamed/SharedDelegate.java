// Stands in for the Compose UI/foundation: two small internals under one name — the
// two-dimensional vector converter of a drag (packed offsets) and the draw result of a cached draw
// block (target is the block).
package unnamed;

/** Packed-offset arithmetic, and a target. */
public class SharedDelegate {
    public final int kind;
    public Object target;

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
}
