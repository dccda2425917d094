// Stands in for the Compose UI: the modifier-node base that the key, action and time listeners extend (no members are called).
package unnamed;

/** Base of the listener nodes. */
public interface TimeSource {
}
