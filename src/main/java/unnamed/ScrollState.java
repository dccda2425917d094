package unnamed;

/**
 * The state a scrollbar's fade reads: extendDelay asks the next fade-out to wait longer, and the
 * fade clears it.
 */
public final class ScrollState {
    public boolean extendDelay;
}
