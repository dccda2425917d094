// Stands in for Compose foundation's RowColumnParentData: the parent data a row child carries.
package unnamed;

/**
 * Parent data of a row child: the vertical alignment that overrides the row's own.
 */
public final class Holder {
    public VerticalAlignmentValue verticalAlignment;
}
