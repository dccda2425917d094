// Stands in for the Compose runtime holder through which SwitchedSupplier kind 14 reaches its
// ManagedValuesStore (a.e).
package unnamed;

/** Reaches a store. */
public class ManagedValuesHost {
    public Slot a;

    /** Holds the store. */
    public static class Slot {
        public Object e;
    }
}
