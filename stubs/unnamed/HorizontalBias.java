// Stands in for the Compose UI: BiasAlignment.Horizontal (-1 start, 0 center, 1 end).
package unnamed;

/** A horizontal alignment by bias. */
public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, boolean rtl) {
        float center = (space - size) / 2.0f;
        return Math.round(center * (1 + (rtl ? -bias : bias)));
    }
}
