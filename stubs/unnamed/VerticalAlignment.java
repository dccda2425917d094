// Stands in for the Compose UI: Alignment.Vertical, the bias of children across a Row.
package unnamed;

/** A vertical alignment, as a bias from -1 (top) to 1 (bottom). */
public class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }
}
