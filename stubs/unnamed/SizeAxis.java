// Stands in for the Compose foundation: the axis an intrinsic-size modifier fixes (width or height).
package unnamed;

/** Axis of an intrinsic size. */
public enum SizeAxis {
    Width, Height
}
