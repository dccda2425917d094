package unnamed;

public final class ConstraintsHolder {
    public ey0 constraints;
    public long lastUpdate;
    public boolean dirty;

    /**
     * Without existing constraints, the new ey0 carries only j; otherwise ey0.a derives one from
     * current.
     */
    public final ey0 withMaxWidth(long j) {
        ey0 current = this.constraints;
        return current != null ? ey0.a(current, 0L, j, 15) : new ey0(0L, 0L, 0.0F, false, j);
    }
}
