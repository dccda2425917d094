// Stands in for the Compose UI text: FontWeight's named weights that the kit's labels take
// (labelWeight: FontWeight.Medium, 500).
package unnamed;

/** Named font weights. */
public final class FontWeights {
    public static final WeightSpec labelWeight = new WeightSpec(500);

    private FontWeights() {
    }
}
