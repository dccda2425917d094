// Stands in for the Compose foundation: a pointer sample of a drag (uptime and packed position).
package unnamed;

/** One pointer sample. */
public final class PointerSample {
    public final long uptime;
    public final long position;

    public PointerSample(long uptime, long position) {
        this.uptime = uptime;
        this.position = position;
    }

    /** The later sample, with the two positions added (the drag so far). */
    public PointerSample merge(PointerSample next) {
        return new PointerSample(next.uptime, OffsetMath.plus(position, next.position));
    }
}
