// Stands in for the Compose runtime: SnapshotMutationPolicy, here structuralEqualityPolicy
// (statePolicy), which says when a state write is a change.
package unnamed;

import java.util.Objects;

/** A state's mutation policy. */
public final class StaticLambdas {
    public static final StaticLambdas statePolicy = new StaticLambdas();

    private StaticLambdas() {
    }

    /** Two values are the same state when they are equal. */
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
