// Stands in for the Compose foundation: RowScope, the receiver of a Row's content (weight, align).
// The stand-in lays nothing out.
package unnamed;

/** A Row's content scope. */
public interface RowScope {
    /** Modifier.weight(1f): the child takes the Row's remaining width. */
    default Modifier2 weight(Modifier2 modifier) {
        return modifier;
    }
}
