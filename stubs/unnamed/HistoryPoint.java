// Stands in for the Compose UI input: HistoricalChange, an earlier position of a pointer within one
// pointer event (its time and packed position).
package unnamed;

/** An earlier sample of a pointer change. */
public final class HistoryPoint {
    public final long uptime;
    public final long position;

    public HistoryPoint(long uptime, long position) {
        this.uptime = uptime;
        this.position = position;
    }
}
