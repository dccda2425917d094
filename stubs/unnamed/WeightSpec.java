// Stands in for the Compose UI text: FontWeight, a weight from 1 to 1000.
package unnamed;

/** One value of a span style. */
public final class WeightSpec {
    public final int weight;

    public WeightSpec(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightSpec o && o.weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
