// Stands in for the Compose UI: Alignment.Horizontal, the bias of children across a Column.
package unnamed;

/** A horizontal alignment, as a bias from -1 (start) to 1 (end). */
public class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
