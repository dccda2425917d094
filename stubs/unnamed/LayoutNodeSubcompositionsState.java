// Stands in for the Compose UI: LayoutNodeSubcompositionsState as forceRecomposeChildren
// (SwitchedSupplier's default kind) reads it: the root node d, reusableCount q and nodeToNodeState
// i (its values are SubcomposeNodeStates).
package unnamed;

import androidx.collection.MutableScatterMap;

/** The subcompositions of a SubcomposeLayout's root. */
public class LayoutNodeSubcompositionsState {
    public LayoutNode d;
    public int q;
    public MutableScatterMap i;
}
