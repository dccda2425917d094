// Stands in for the Compose UI text: FontStyle (0 normal, 1 italic).
package unnamed;

/** One value of a span style. */
public final class SlantSpec {
    public final int slant;

    public SlantSpec(int slant) {
        this.slant = slant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlantSpec o && o.slant == slant;
    }

    @Override
    public int hashCode() {
        return slant;
    }
}
