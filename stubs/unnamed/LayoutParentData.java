// Stands in for the Compose foundation: RowColumnParentData, the parent data a row or column child's
// modifiers fill in.
package unnamed;

/** The parent data of a row or column child. */
public final class LayoutParentData {
}
