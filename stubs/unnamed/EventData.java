// Stands in for the Compose UI: an input event that a node hands to its handlers.
package unnamed;

/** An event for EventSink. */
public interface EventData {
}
