// Stands in for the Compose foundation: IntervalList.Interval, a run of items with its content.
package unnamed;

/** A run of items starting at startIndex. */
public class Segment {
    public int startIndex;
    public int size;
    public Object value;
}
