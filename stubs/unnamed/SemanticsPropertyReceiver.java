// Stands in for the Compose UI: SemanticsPropertyReceiver, where a node's semantics (its text,
// role, ...) are set by key.
package unnamed;

/** Receives semantics properties by key. */
public interface SemanticsPropertyReceiver {
    void set(Object key, Object value);
}
