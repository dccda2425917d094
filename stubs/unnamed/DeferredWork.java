// Stands in for the Compose UI node whose work K0() SwitchedSupplier kind 10 runs. Nothing in the
// settings app builds this kind, so its operations are not stood in for.
package unnamed;

/** Deferred node work. */
public class DeferredWork {
    public void K0() {
        throw new UnsupportedOperationException("node work: not part of the stand-in");
    }
}
