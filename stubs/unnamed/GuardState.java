// Stands in for the Compose runtime: the composer's guard state while a guarded block runs.
package unnamed;

/** A guard state marker. */
public class GuardState {
}
