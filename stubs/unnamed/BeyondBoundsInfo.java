// Stands in for the Compose foundation: LazyLayoutBeyondBoundsInfo, the intervals of items that a
// beyond-bounds layout keeps composed (none of its members is called here).
package unnamed;

/** The intervals of items kept beyond the bounds. */
public final class BeyondBoundsInfo {
}
