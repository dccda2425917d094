/*
 * Modifier element that carries a PrefetchState into a TraversablePrefetchStateNode. create builds
 * a new node holding the state, and update copies the state onto an existing node. Equality and
 * hashing depend on prefetchState alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class TraversablePrefetchStateModifierElement extends ModifierNodeElement {

    public PrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement() {
    }

    @Override
    public final ModifierNode create() {
        PrefetchState prefetchState = this.prefetchState;
        TraversablePrefetchStateNode traversablePrefetchStateNode = new TraversablePrefetchStateNode();
        traversablePrefetchStateNode.prefetchState = prefetchState;
        // The fence orders the field write before the node is handed out.
        VarHandle.storeStoreFence();
        return traversablePrefetchStateNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        }
        TraversablePrefetchStateModifierElement traversablePrefetchStateModifierElement = (TraversablePrefetchStateModifierElement) obj;
        return ColorTransformFactory.areEqual(this.prefetchState, traversablePrefetchStateModifierElement.prefetchState);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        TraversablePrefetchStateNode traversablePrefetchStateNode = (TraversablePrefetchStateNode) modifierNode;
        // Overwrites the existing node's state in place instead of creating a new node.
        traversablePrefetchStateNode.prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        // prefetchState must be non-null here, or this throws.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        PrefetchState prefetchState = this.prefetchState;
        StringBuilder sb = new StringBuilder("TraversablePrefetchStateModifierElement(prefetchState=");
        sb.append(prefetchState);
        sb.append(")");
        return sb.toString();
    }
}
