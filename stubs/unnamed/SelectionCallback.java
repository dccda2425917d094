// Stands in for the Compose foundation: the draggable node interface a selection drag handler
// implements, with the position mapping its input delegates to.
package unnamed;

/** A drag handler's position mapping; offsets pack x (high 32 bits) and y (low) as float bits. */
public interface SelectionCallback {
    long mapLocal(long value);

    long mapBetween(long first, long second);

    boolean isInside(long value);

    /** The x part of a packed offset, the axis a selection is mapped along. */
    static float toAxis(long value) {
        return Float.intBitsToFloat((int) (value >> 32));
    }
}
