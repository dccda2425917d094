// Stands in for the Compose foundation: InsetsValues, four edge insets in pixels that a value-backed
// WindowInsets holds.
package unnamed;

/** Left, top, right and bottom insets. */
public final class InsetsValues {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
