// Stands in for the Compose foundation: the axis of the second intrinsic-size modifier variant.
package unnamed;

/** Axis of an intrinsic size. */
public enum SizeAxis2 {
    Width, Height
}
