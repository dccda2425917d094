package unnamed;

/**
 * Mutable holder for one job reference; null until assigned.
 */
public final class ShapeHolder {
    public Job2 job;
}
