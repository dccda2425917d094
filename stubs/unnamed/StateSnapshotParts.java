// Stands in for the Compose state parts that SwitchedSupplier kind 6 reads: two float states
// (f, a) and a value reader h.
package unnamed;

/** The parts of a StateSnapshotSource. */
public class StateSnapshotParts {
    public MutableFloatValue f;
    public MutableFloatValue a;
    public ValueReader h;

    /** Reads one value. */
    public interface ValueReader {
        Object b();
    }
}
