// Stands in for the Compose foundation: the handler a saved-state block passes on unchanged.
package unnamed;

/** Passed-through handler. */
public class StateHandler {
}
