// Stands in for the Compose UI node whose value I0() SwitchedSupplier kind 16 returns. Nothing in
// the settings app builds this kind, so its operations are not stood in for.
package unnamed;

/** Produces a value. */
public class ValueProducerNode {
    public Object I0() {
        throw new UnsupportedOperationException("node value: not part of the stand-in");
    }
}
