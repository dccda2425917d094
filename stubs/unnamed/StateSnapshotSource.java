// Stands in for the Compose state holder whose values SwitchedSupplier kind 6 lists: the parts a
// and the flag state c.
package unnamed;

/** A state holder read as a list. */
public class StateSnapshotSource {
    public StateSnapshotParts a;
    public MutableValue c;
}
