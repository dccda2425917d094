package unnamed;

/**
 * The drag state of a stepped picker: the selection a drag moves in whole steps, the limits it is
 * kept within, and the fraction of a step carried from one drag delta to the next.
 */
public final class Pointer {
    /** The selected step. */
    public interface Selection {
        int current();

        void setCurrent(int value);
    }

    /** The largest step the selection may reach. */
    public interface Limits {
        float maxValue();
    }

    public Selection selection;
    public Limits config;
    public float remainder;
}
