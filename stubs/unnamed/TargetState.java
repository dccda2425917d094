// Stands in for the Compose foundation: the target a saved-state block passes on unchanged.
package unnamed;

/** Passed-through target. */
public class TargetState {
}
