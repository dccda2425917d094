/*
 * Immutable value for one mouse-wheel scroll step, made of a packed offset, a timestamp and an
 * apply-immediately flag. merge combines another delta into a new instance. equals, hashCode and
 * toString all cover the three fields, and offsets are compared and printed through Offset
 * helpers.
 */
package unnamed;

public final class WheelScrollDelta {
    public final long offset;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public WheelScrollDelta(
            long offset,
            long timeMillis,
            boolean shouldApplyImmediately)
    {
        this.offset = offset;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Offsets are combined through Offset.plus and the later timestamp is kept. The immediacy flag comes
     * from this instance only; the other's flag is ignored.
     */
    public final WheelScrollDelta merge(
            WheelScrollDelta wheelScrollDelta)
    {
        long otherOffset = wheelScrollDelta.offset;
        long ownOffset = this.offset;
        return new WheelScrollDelta(
                Offset.plus(
                        ownOffset,
                        otherOffset),
                Math.max(this.timeMillis, wheelScrollDelta.timeMillis),
                this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the fields are checked in the order
        // offset, time, flag, and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof WheelScrollDelta)) {
                return false;
            }
            WheelScrollDelta wheelScrollDelta = (WheelScrollDelta) obj;
            // Offsets are compared through Offset.equalsPacked, not with ==.
            if (!Offset.equalsPacked(
                    this.offset,
                    wheelScrollDelta.offset)) {
                return false;
            }
            if (this.timeMillis != wheelScrollDelta.timeMillis) {
                return false;
            }
            if (this.shouldApplyImmediately != wheelScrollDelta.shouldApplyImmediately) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The offset hash times 31 and timeMillis are combined through ShaderBuilder.c, then the
        // flag's Boolean hash (1231 for true, 1237 for false) is added.
        return Boolean.hashCode(
                this.shouldApplyImmediately)
                + ShaderBuilder.c(
                this.timeMillis,
                Long.hashCode(this.offset) * 31,
                31);
    }

    @Override
    public final String toString() {
        // The printed name is MouseWheelScrollDelta rather than the class name, and the offset is
        // formatted by Offset.toString.
        return "MouseWheelScrollDelta(value="
                + Offset.toString(this.offset)
                + ", timeMillis="
                + this.timeMillis
                + ", shouldApplyImmediately="
                + this.shouldApplyImmediately
                + ")";
    }
}
