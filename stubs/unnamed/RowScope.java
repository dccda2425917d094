// Stands in for the Compose foundation: RowScope, the receiver of a Row's content (weight, align).
// The stand-in lays nothing out.
package unnamed;

/** A Row's content scope. */
public interface RowScope {
    /** The scope a Row hands its content (RowScopeInstance). */
    RowScope INSTANCE = new RowScope() {
    };

    /** A child's modifier as placed in the Row; the stand-in lays nothing out, so it is unchanged. */
    default Modifier2 applyTo(Modifier2 modifier) {
        return modifier;
    }

    /** Modifier.weight(1f): the child takes the Row's remaining width. */
    default Modifier2 weight(Modifier2 modifier) {
        return modifier;
    }
}
