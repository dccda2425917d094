// Stands in for the Compose foundation: LazyLayoutIntervalContent, the intervals of a lazy list
// (the item count in first and the interval vector in data).
package unnamed;

/** The intervals of a lazy list's content. */
public class ItemContent {
    public IndexWindow intervals = new IndexWindow();
}
