// Stands in for the Compose UI: IntrinsicMinMax, whether an intrinsic measurement asks for the
// minimum or the maximum size.
package unnamed;

/** Minimum or maximum intrinsic size. */
public enum IntrinsicSize {
    Min,
    Max
}
