// Stands in for the Compose foundation: the base of mutable timed entries (no state of its own).
package unnamed;

/** Base of a timed entry. */
public abstract class TimedBase {
}
