// Stands in for the Compose UI: the kind of a platform event an event listener receives.
package unnamed;

/** An event kind. */
public interface EventType {
}
