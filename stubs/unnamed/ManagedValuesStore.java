// Stands in for the Compose runtime: ManagedValuesStore (named in its own message), with the flags
// e and f and the entry a(). Nothing in the settings app builds this kind, so its operations are
// not stood in for.
package unnamed;

/** A store that enters a composition once. */
public class ManagedValuesStore {
    public boolean e;
    public boolean f;

    public void a() {
        throw new UnsupportedOperationException("store entry: not part of the stand-in");
    }
}
