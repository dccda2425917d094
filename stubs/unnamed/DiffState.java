// Stands in for the Compose foundation: the state a list differ reports its result into.
package unnamed;

/** The state of a list diff. */
public interface DiffState {
}
