// Stands in for the Compose UI: FocusOwnerImpl, which knows the focus target that has focus.
package unnamed;

/** The focus owner of a composition. */
public class FocusManagerImpl {
    public FocusTargetNode activeFocusTarget;

    public FocusTargetNode getActiveFocusTarget() {
        return activeFocusTarget;
    }
}
