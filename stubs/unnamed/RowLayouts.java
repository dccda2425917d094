// Stands in for the Compose foundation: rowMeasurePolicy (RowKt).
package unnamed;

/** Row measure policies. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
