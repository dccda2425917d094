// Stands in for the Compose UI text: FontSynthesis, a bit set of synthesized weight and style.
package unnamed;

/** One value of a span style. */
public final class SynthesisSpec {
    public final int mode;

    public SynthesisSpec(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SynthesisSpec o && o.mode == mode;
    }

    @Override
    public int hashCode() {
        return mode;
    }
}
