// Stands in for the Compose foundation: a window of keys by index (NearestRangeKeyIndexMap), and as
// the interval list its item count (first) and intervals (data).
package unnamed;

/** A window of indices: first index, its map and key array. */
public class IndexWindow {
    public Object data;
    public Object array;
    public int first;
}
