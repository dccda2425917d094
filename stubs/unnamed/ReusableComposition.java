// Stands in for the Compose runtime: ReusableComposition, whose l() is deactivate (SwitchedSupplier
// kind 13). Nothing in the settings app builds this kind, so the composition is not stood in for.
package unnamed;

/** A composition that can be deactivated and reused. */
public class ReusableComposition {
    public void l() {
        throw new UnsupportedOperationException("ReusableComposition.deactivate: not part of the stand-in");
    }
}
