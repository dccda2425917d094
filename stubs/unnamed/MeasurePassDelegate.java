// Stands in for the Compose UI: the measure pass delegate, with the flag B that SwitchedSupplier
// kind 12 sets.
package unnamed;

/** A measure pass flag. */
public class MeasurePassDelegate {
    public boolean B;
}
