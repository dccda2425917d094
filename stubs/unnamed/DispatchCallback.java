// Stands in for the Compose callback over a DispatchSource a (SwitchedSupplier kind 17).
package unnamed;

/** A callback over a source. */
public class DispatchCallback {
    public DispatchSource a;
}
