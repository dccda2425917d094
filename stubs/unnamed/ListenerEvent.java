// Stands in for the Compose UI: the event a listener node hands to its listener.
package unnamed;

/** An event for a listener. */
public class ListenerEvent {
}
