// Stands in for the holder of the registry f whose state SwitchedSupplier kind 21 saves.
package unnamed;

/** Holds a state registry. */
public class SavedStateHost {
    public StateRegistry f;
}
