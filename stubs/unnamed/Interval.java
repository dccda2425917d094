// Stands in for the Compose foundation: IntervalList.Interval, a run of items with its content.
package unnamed;

/** A run of size items starting at start. */
public class Interval {
    public int start;
    public int size;
    public BoundsPair content;
}
