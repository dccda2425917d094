// Stands in for the Compose UI unit: Dp, a boxed density-independent length.
package unnamed;

/** A length in dp. */
public final class DpBox {
    public final float value;

    private DpBox(float value) {
        this.value = value;
    }

    public static DpBox of(float value) {
        return new DpBox(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpBox && Float.compare(((DpBox) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
