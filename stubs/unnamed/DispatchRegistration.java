// Stands in for the Compose registration of a DispatchCallback (SwitchedSupplier kind 17); b binds
// it to a holder. Nothing in the settings app builds this kind, so its operations are not stood in
// for.
package unnamed;

/** A registration of a callback. */
public class DispatchRegistration {
    public final DispatchCallback callback;

    public DispatchRegistration(DispatchCallback callback) {
        this.callback = callback;
    }

    public void b(DispatchHolder holder) {
        throw new UnsupportedOperationException("registration: not part of the stand-in");
    }
}
