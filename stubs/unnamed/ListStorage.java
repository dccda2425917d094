// Stands in for the Compose foundation: MutableIntervalList, segments in a vector and the total size.
package unnamed;

/** The segments of an interval list and its size. */
public class ListStorage {
    public FocusTarget segments;
    public int size;
}
