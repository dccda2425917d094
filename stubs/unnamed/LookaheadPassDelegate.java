// Stands in for the Compose UI: the lookahead pass delegate, with the flag v that SwitchedSupplier
// kind 12 sets.
package unnamed;

/** A lookahead pass flag. */
public class LookaheadPassDelegate {
    public boolean v;
}
