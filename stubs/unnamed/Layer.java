// Stands in for the Compose UI: NodeCoordinator, as its layer-parameter update reads it: the
// graphics-layer scope that every coordinator's layer block writes into (shared), the shape and clip
// last applied, the outline bounds and their rounded copy, whether the layer was set up once, and
// the owned layer to invalidate.
package unnamed;

/** A layout node's coordinator with a graphics layer. */
public class Layer {
    /** The scope a layer block writes into, shared by all coordinators. */
    public static final DrawContext sharedContext = new DrawContext();

    /** A coordinator's drawn layer. */
    public interface OwnedLayer {
        void invalidate();
    }

    public PlacementProvider painter;
    public boolean drawAligned;
    public Rect2 measuredBounds;
    public Rect2 drawBounds;
    public boolean initialized;
    public OwnedLayer node;
}
