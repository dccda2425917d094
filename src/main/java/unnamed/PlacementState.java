package unnamed;

/** The popup's placement: the menu shape, its show/hide animator and physics, and the position callback. */
public final class PlacementState {
    public PlacementProvider placement;
    public PanelAnimator animator;
    public FlingPhysics physics;
    public ActionProvider onPositionChange;
}
