package unnamed;

/** A boxed dp length. */
public final class Dimension {
    public final float value;

    private Dimension(float value) {
        this.value = value;
    }

    public static Dimension of(float value) {
        return new Dimension(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimension && Float.compare(value, ((Dimension) other).value) == 0;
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
