// Stands in for the Compose runtime: Saver, whose save is j(scope, value) (SwitchedSupplier kind
// 20).
package unnamed;

/** Saves a value. */
public interface Saver {
    Object j(SaveableHolder scope, Object value);
}
