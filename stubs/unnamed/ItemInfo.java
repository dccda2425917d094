// Stands in for the Compose foundation: LazyLayoutBeyondBoundsInfo.Interval, the range of items a
// beyond-bounds layout keeps.
package unnamed;

/** An interval of items kept beyond the bounds. */
public interface ItemInfo {
}
