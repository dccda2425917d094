// Stands in for the Compose UI text: BaselineShift, a multiplier of the font's ascent.
package unnamed;

/** One value of a span style. */
public final class ShiftSpec {
    public final float multiplier;

    public ShiftSpec(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShiftSpec o && o.multiplier == multiplier;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(multiplier);
    }
}
