// Stands in for the Compose UI: BiasAlignment.Vertical (-1 top, 0 center, 1 bottom).
package unnamed;

/** A vertical alignment by bias. */
public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        float center = (space - size) / 2.0f;
        return Math.round(center * (1 + bias));
    }
}
