// Stands in for the Compose foundation: the measure policy of a Row.
package unnamed;

/** A Row's measure policy: its arrangement and alignment. */
public class RowPolicy {
    public final Object arrangement;
    public final VerticalAlignment alignment;

    public RowPolicy(Object arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
