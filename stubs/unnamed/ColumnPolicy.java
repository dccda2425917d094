// Stands in for the Compose foundation: the measure policy of a Column.
package unnamed;

/** A Column's measure policy: its arrangement and alignment. */
public class ColumnPolicy {
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
