// Stands in for the Compose value that SwitchedSupplier kind 18 computes with m. Nothing in the
// settings app builds this kind, so its operations are not stood in for.
package unnamed;

/** A value computed on demand. */
public class PendingValue {
    public static Object m(PendingValue value) {
        throw new UnsupportedOperationException("value: not part of the stand-in");
    }
}
