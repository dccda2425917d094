// Stands in for the Compose UI text: TextGeometricTransform (horizontal scale and skew).
package unnamed;

/** Scale and skew of glyphs. */
public final class TransformSpec {
    public final float scaleX;
    public final float skewX;

    public TransformSpec(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransformSpec o && o.scaleX == scaleX && o.skewX == skewX;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
    }
}
