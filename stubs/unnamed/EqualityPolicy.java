// Stands in for the Compose runtime: SnapshotMutationPolicy's equivalence test.
package unnamed;

/** Decides whether two state values count as equal. */
public interface EqualityPolicy {
    boolean isEqual(Object value, Object other);
}
