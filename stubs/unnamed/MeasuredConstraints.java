// Stands in for the Compose UI: the fixed-size placeable of an intrinsic-size measurable
// (IntrinsicsMeasureScope's FixedSizeIntrinsicsPlaceable).
package unnamed;

/** A placeable of a fixed size; kind tells which delegate variant made it. */
public final class MeasuredConstraints extends Measured {
    public final int kind;

    public MeasuredConstraints(int width, int height, int kind) {
        super(width, height);
        this.kind = kind;
    }
}
