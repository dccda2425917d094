// Stands in for the Compose UI graphics: GraphicsLayerScope (ReusableGraphicsLayerScope), the
// properties a graphicsLayer block sets for the layer it applies to: scale, translation, alpha,
// transform origin (center), the layer size (two floats packed, width high), the shape and clip
// flag, and the outline the shape gives at that size, direction and density.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** The layer properties a graphics-layer block writes. */
public class DrawContext {
    public long size;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public float alpha = 1.0f;
    /** The transform origin as fractions of the size, two floats packed (x high). */
    public long center = 0x3f0000003f000000L;
    public PlacementProvider painter;
    public boolean drawAligned;
    public ShapeOutline measured;
    public LayoutDirection direction;
    public DensityScope scale;

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void translateX(float translationX) {
        this.translationX = translationX;
    }

    public void translateY(float translationY) {
        this.translationY = translationY;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setCenter(long center) {
        this.center = center;
    }

    /** Applies the properties to a layer, scaling about the transform origin. */
    public void applyTo(RenderNode2 layer) {
        layer.setScaleX(scaleX);
        layer.setScaleY(scaleY);
        layer.setTranslationX(translationX);
        layer.setTranslationY(translationY);
        layer.setAlpha(alpha);
        layer.node.setPivotX(Float.intBitsToFloat((int) (center >> 32)) * Float.intBitsToFloat((int) (size >> 32)));
        layer.node.setPivotY(Float.intBitsToFloat((int) center) * Float.intBitsToFloat((int) size));
    }
}
