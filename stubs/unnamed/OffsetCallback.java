// Stands in for the Kotlin runtime: the no-argument callbacks an overscroll controller invokes.
package unnamed;

/** A callback with no argument. */
public interface OffsetCallback {
    Object call();
}
