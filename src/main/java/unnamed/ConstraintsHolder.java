package unnamed;

public final class ConstraintsHolder {
    public PlaybackAnchor constraints;
    public long lastUpdate;
    public boolean dirty;

    /**
     * Without existing constraints, the new PlaybackAnchor carries only j; otherwise PlaybackAnchor.withPosition derives one from
     * current.
     */
    public final PlaybackAnchor withMaxWidth(long j) {
        PlaybackAnchor current = this.constraints;
        return current != null ? PlaybackAnchor.withPosition(current, 0L, j, 15) : new PlaybackAnchor(0L, 0L, 0.0F, false, j);
    }
}
