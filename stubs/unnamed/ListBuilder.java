// Stands in for the Compose foundation: LazyListIntervalContent's builder, holding its intervals.
package unnamed;

/** Builds a lazy list's intervals into its storage. */
public class ListBuilder {
    public ListStorage storage;
}
