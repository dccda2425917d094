// Stands in for the Compose UI: IntrinsicWidthHeight, the axis an intrinsic measurement is for.
package unnamed;

/** The width or the height. */
public enum IntrinsicDimension {
    Width,
    Height
}
