// Stands in for the Compose runtime: a state snapshot (the composer's current one).
package unnamed;

/** A snapshot marker. */
public class Snapshot {
}
