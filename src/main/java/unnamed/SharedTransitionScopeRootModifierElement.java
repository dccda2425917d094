/*
 * Describes a modifier that creates and updates a MeasureNode holding a SharedTransitionScope.
 * Equality and hashing go by the scope alone, so two elements with equal scopes count as the same
 * element.
 */
package unnamed;

final class SharedTransitionScopeRootModifierElement extends ModifierNodeElement {
    public SharedTransitionScope sharedTransitionScope;

    public SharedTransitionScopeRootModifierElement() { }

    @Override
    public final ModifierNode create() {
        // create stores the scope on the new node but does not attach the scope's observer.
        SharedTransitionScope sharedTransitionScope = this.sharedTransitionScope;
        MeasureNode measureNode = new MeasureNode();
        measureNode.state = sharedTransitionScope;
        return measureNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedTransitionScopeRootModifierElement)) {
            return false;
        }
        SharedTransitionScopeRootModifierElement sharedTransitionScopeRootModifierElement = (SharedTransitionScopeRootModifierElement) obj;
        if (!ColorTransformFactory.areEqual(this.sharedTransitionScope, sharedTransitionScopeRootModifierElement.sharedTransitionScope)) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        MeasureNode measureNode = (MeasureNode) modifierNode;
        SharedTransitionScope sharedTransitionScope = this.sharedTransitionScope;
        // The observer is attached again only when the scope differs from the one the node already
        // holds, while the scope itself is stored in both cases. Reading observer dereferences the
        // scope, so it must be non-null at that point.
        if (!ColorTransformFactory.areEqual(sharedTransitionScope, measureNode.state)) {
            SharedTransitionObserver sharedTransitionObserver = sharedTransitionScope.observer;
            UnsignedMath.attachObserver(measureNode, sharedTransitionObserver);
        }
        measureNode.state = sharedTransitionScope;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences the scope, so sharedTransitionScope must be set before the element
        // is hashed.
        return this.sharedTransitionScope.hashCode();
    }

    @Override
    public final String toString() {
        return "SharedTransitionScopeRootModifierElement(sharedTransitionScope=" + this.sharedTransitionScope + ')';
    }
}
