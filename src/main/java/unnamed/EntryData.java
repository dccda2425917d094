/*
 * Plain mutable holder for a label, timestamp, count and width.
 */
package unnamed;

public final class EntryData {
    public String label;
    public long timestamp;
    public int count;
    public int width;
}
