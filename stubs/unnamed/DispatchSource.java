// Stands in for the Compose source that SwitchedSupplier kind 17 wraps in a DispatchCallback.
package unnamed;

/** A dispatch source. */
public class DispatchSource {
}
