// Stands in for the Compose UI text: TextStyle, made of a span style, a paragraph style and a
// platform style.
package unnamed;

import java.util.Objects;

/** A text style; the kit's typography holds these. */
public final class TextStyle {
    public final SpanAttributes spanStyle;
    public final Object paragraphStyle;
    public final PlatformStyle platformStyle;

    public TextStyle() {
        this(new SpanAttributes(), new Object(), null);
    }

    public TextStyle(SpanAttributes spanStyle, Object paragraphStyle, PlatformStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    /** True when other lays out the same text the same way (colors and backgrounds may differ). */
    public boolean matchesLayout(TextStyle other) {
        return this == other || (paragraphStyle.equals(other.paragraphStyle) && spanStyle.matchesLayout(other.spanStyle)
                && Objects.equals(platformStyle, other.platformStyle));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle o && spanStyle.equals(o.spanStyle) && paragraphStyle.equals(o.paragraphStyle)
                && Objects.equals(platformStyle, o.platformStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(spanStyle, paragraphStyle, platformStyle);
    }

    /** This style with other laid over it; a null other leaves it as it is. */
    public TextStyle merge(TextStyle other) {
        return other == null ? this : other;
    }
}
