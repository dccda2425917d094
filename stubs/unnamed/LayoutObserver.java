// Stands in for the Compose UI: GlobalPositionAwareModifierNode, told the coordinates of its
// layout after each placement.
package unnamed;

/** A node told its layout coordinates after placement. */
public interface LayoutObserver {
    void onLayerChanged(Offset2 coordinates);
}
