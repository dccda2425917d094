// Stands in for the Compose runtime: rememberSaveable's SaveableHolder, with the saver d and the
// value g (SwitchedSupplier kind 20).
package unnamed;

/** A saveable value and its saver. */
public class SaveableHolder {
    public Saver d;
    public Object g;
}
