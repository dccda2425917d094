// Stands in for the Compose UI: Alignment (BiasAlignment), where a child sits in a Box.
package unnamed;

/** A two-axis alignment as horizontal and vertical biases from -1 to 1. */
public class BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
