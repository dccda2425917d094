// Stands in for the Compose foundation: BoxScopeInstance, the receiver of a Box's content
// (matchParentSize, align). The stand-in lays nothing out.
package unnamed;

/** A Box's content scope. */
public final class BoxScopeHolder {
    public static final BoxScopeHolder INSTANCE = new BoxScopeHolder();

    private BoxScopeHolder() {
    }

    /** Modifier.matchParentSize(): the child takes the Box's size. */
    public Modifier2 matchParentSize() {
        return ModifierCompanion.INSTANCE;
    }
}
