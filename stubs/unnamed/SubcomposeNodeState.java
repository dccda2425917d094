// Stands in for the Compose UI: LayoutNodeSubcompositionsState.NodeState, one subcomposed slot:
// its active state g, its composition c and the forceRecompose mark d (SwitchedSupplier kind 13
// and the default kind).
package unnamed;

/** One slot of a SubcomposeLayout. */
public class SubcomposeNodeState {
    public MutableValue g;
    public ReusableComposition c;
    public boolean d;
}
