// Stands in for the Compose UI: GraphicsLayerScope (ReusableGraphicsLayerScope), the properties a
// graphics-layer block sets: scale, translation, alpha, pivot (TransformOrigin packed as two
// floats), shape and whether the layer is shown.
package unnamed;

/** The properties a graphics-layer block writes. */
public class LayerScope {
    public Object density;
    public long size;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public float alpha = 1.0f;
    public float shadowElevation;
    /** The pivot as fractions of the size: x in the high 32 bits, y in the low, as float bits. */
    public long pivotPacked = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
    public int layerType;
    public PlacementProvider placement;
    public boolean visible = true;

    /** Back to the defaults, so a reused scope carries nothing over. */
    public void reset() {
        scaleX = 1.0f;
        scaleY = 1.0f;
        translationX = 0.0f;
        translationY = 0.0f;
        alpha = 1.0f;
        shadowElevation = 0.0f;
        pivotPacked = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
        layerType = 0;
        placement = null;
        visible = true;
        size = 0L;
        density = null;
    }

    public void setPivotPacked(long pivot) {
        this.pivotPacked = pivot;
    }

    public void setScaleX(float value) {
        this.scaleX = value;
    }

    public void setScaleY(float value) {
        this.scaleY = value;
    }

    public void setTranslationX(float value) {
        this.translationX = value;
    }

    public void setTranslationY(float value) {
        this.translationY = value;
    }

    public void setAlpha(float value) {
        this.alpha = value;
    }

    /** The compositing strategy (2 = offscreen). */
    public void setLayerType(int type) {
        this.layerType = type;
    }
}
