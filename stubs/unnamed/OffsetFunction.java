// Stands in for the Compose foundation: the scroll block an overscroll effect hands the delta to
// (it returns the part it consumed).
package unnamed;

/** Performs a scroll of the given offset and returns what it consumed. */
public interface OffsetFunction {
    Object transform(Offset delta);
}
