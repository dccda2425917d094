// Stands in for the Compose UI: ReusableGraphicsLayerScope, the scope a layer block writes into;
// each change sets its bit in dirtyFlags.
package unnamed;

/** The graphics-layer values being built, with the bits of those changed. */
public final class LayerTransformScope {
    public int dirtyFlags;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotationX;
    public float rotationY;
    public float cameraDistance = 8.0f;
    /**
     * This stub has no setters for the shadow colors, so writing these fields sets no bit in
     * dirtyFlags, whereas in Compose, setting ambientShadowColor or spotShadowColor to a new value
     * sets its own dirty bit.
     */
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode;
    public ScrollSession renderEffect;

    public void setTranslationX(float value) {
        if (translationX != value) { dirtyFlags |= 8; translationX = value; }
    }

    public void setTranslationY(float value) {
        if (translationY != value) { dirtyFlags |= 16; translationY = value; }
    }

    public void setTranslationZ(float value) {
        if (translationZ != value) { dirtyFlags |= 32; translationZ = value; }
    }

    public void setScaleX(float value) {
        if (scaleX != value) { dirtyFlags |= 1; scaleX = value; }
    }

    public void setScaleY(float value) {
        if (scaleY != value) { dirtyFlags |= 2; scaleY = value; }
    }

    public void setRotationX(float value) {
        if (rotationX != value) { dirtyFlags |= 256; rotationX = value; }
    }

    public void setRotationY(float value) {
        if (rotationY != value) { dirtyFlags |= 512; rotationY = value; }
    }

    public void setCameraDistance(float value) {
        if (cameraDistance != value) { dirtyFlags |= 2048; cameraDistance = value; }
    }

    public void setCompositingStrategy(int value) {
        if (compositingStrategy != value) { dirtyFlags |= 32768; compositingStrategy = value; }
    }
}
