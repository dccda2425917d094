// Stands in for the Compose animation core: the TwoWayConverters (Dp.VectorConverter, Float...).
package unnamed;

/** Converters between animated values and animation vectors, by name. */
public final class VectorConverters {
    public static final VectorConverters DP = new VectorConverters("Dp");
    public static final VectorConverters FLOAT = new VectorConverters("Float");

    public final String name;

    private VectorConverters(String name) {
        this.name = name;
    }
}
