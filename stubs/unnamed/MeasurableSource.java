// Stands in for the Compose UI: a modifier-node kind that a node declares without calling any of
// its members (a marker for the node's dispatch).
package unnamed;

/** Marks a node kind. */
public interface MeasurableSource {
}
