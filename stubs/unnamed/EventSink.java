// Stands in for the Compose UI: a node that passes an event on to its registered handlers.
package unnamed;

/** Receives events for its handlers. */
public interface EventSink {
    void dispatchToHandlers(EventData event);
}
