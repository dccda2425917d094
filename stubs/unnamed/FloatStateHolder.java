// Stands in for the Compose holder whose float state o SwitchedSupplier kind 7 tests for a
// positive value.
package unnamed;

/** Holds a float state. */
public class FloatStateHolder {
    public MutableFloatValue o;
}
