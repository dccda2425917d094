// Stands in for the Compose UI graphics: Shadow of text (color, packed offset, blur radius).
package unnamed;

/** A text shadow; NONE draws no shadow. */
public final class TextShadow {
    public static final TextShadow NONE = new TextShadow(0xFF000000L << 32, 0L, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public TextShadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextShadow o && o.color == color && o.offset == offset && o.blurRadius == blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}
