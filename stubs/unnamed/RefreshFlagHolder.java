// Stands in for the Compose UI holder whose pending flag e SwitchedSupplier kind 5 clears before
// calling e(). Nothing in the settings app builds this kind, so its operations are not stood in
// for.
package unnamed;

/** A pending flag and its refresh. */
public class RefreshFlagHolder {
    public boolean e;

    public void e() {
        throw new UnsupportedOperationException("refresh: not part of the stand-in");
    }
}
