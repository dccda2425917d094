// Stands in for the Compose foundation: LayoutWeightElement, Modifier.weight inside a Row.
package unnamed;

/** A child's share of the remaining width in a Row. */
public class WeightModifier implements Modifier2 {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
