// Stands in for the Compose UI: the result of a state-held action.
package unnamed;

/** An action's result. */
public interface ActionResult {
}
