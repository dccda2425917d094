/*
 * Returns a value chosen by kind. Kind 0 returns the node's stored value. Any other kind returns a
 * focus rectangle for the node's focus target, or null when the target is detached or no rectangle
 * applies.
 */
package unnamed;

public final class FocusedNodeProvider implements ActionProvider {

  public FocusAwareNode node;
  public final int kind;

  public FocusedNodeProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
      int kind = this.kind;
      FocusAwareNode node = this.node;
      switch (kind) {
        case 0 -> {
          return node.value;
        }
        default -> {
          FocusTargetNode target = node.focusTarget;
          boolean attached = ((ModifierNode) target).node.isAttached;
          Rect2 focusRect = null;
          if (attached) {
            FocusStatus state = target.getFocusState();
            int ordinal = state.ordinal();
            // States with ordinals 0 to 2 can yield a rectangle, ordinal 3 yields null, and any
            // other ordinal throws.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
              if (ordinal != 3) {
                ErrorHelpers.throwNoWhenBranchMatched();
              }
            } else if (state.isFocused()) {
              focusRect = target.focusRect(null);
            } else {
              FocusTargetNode active = ((FocusManagerImpl) ((KeyEventHandler) UnsignedMath.requireOwner(target)).getFocusOwner()).getActiveFocusTarget();
              if (active != null) {
                focusRect = active.focusRect(UnsignedMath.requireCoordinates(target));
              }
            }
          }
          return focusRect;
        }
      }
  }

}
