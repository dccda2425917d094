// Stands in for the Compose foundation: LazyLayoutBeyondBoundsInfo.Interval, the range of items a
// beyond-bounds layout keeps (a is the first index, b the last).
package unnamed;

/** An interval of items kept beyond the bounds. */
public final class ItemInfo {
    public final int a;
    public final int b;

    public ItemInfo(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
