// Stands in for the Compose foundation: InsetsValues, four edge insets in pixels (left a, top b,
// right c, bottom d) that a value-backed WindowInsets holds.
package unnamed;

/** Left, top, right and bottom insets. */
public final class InsetsValues {
    public int a;
    public int b;
    public int c;
    public int d;
}
