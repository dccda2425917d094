// Stands in for the Compose UI: SubcomposeLayoutState, whose a() is getState (SwitchedSupplier's
// default kind, the SubcomposeLayout side effect). Nothing in the settings app builds this kind, so
// the state is not stood in for.
package unnamed;

/** The state of a SubcomposeLayout. */
public class SubcomposeLayoutState {
    public LayoutNodeSubcompositionsState a() {
        throw new UnsupportedOperationException("SubcomposeLayoutState.getState: not part of the stand-in");
    }
}
