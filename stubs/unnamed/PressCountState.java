// Stands in for the Compose state that SwitchedSupplier kind 8 updates: a float state h set to 1
// and a counter j.
package unnamed;

/** A float state and a counter. */
public class PressCountState {
    public MutableFloatValue h;
    public MutableIntValue j;
}
