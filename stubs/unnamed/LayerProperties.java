// Stands in for the Compose UI: the graphics-layer properties that a layer modifier applies.
package unnamed;

/** The values a graphics layer takes. */
public final class LayerProperties {
    public float translationX;
    public float translationY;
    public float translationZ;
    public float scaleX;
    public float scaleY;
    public float rotationX;
    public float rotationY;
    public float cameraDistance;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int blendMode;
    public ScrollSession renderEffect;
}
