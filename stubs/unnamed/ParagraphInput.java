// Stands in for the Compose UI text: TextLayoutInput, everything a text layout depends on.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** The inputs of one text layout; StyleKey compares and hashes them. */
public final class ParagraphInput {
    public final AnnotatedString text;
    public final TextStyle style;
    public final Object placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Object density;
    public final LayoutDirection layoutDirection;
    public final Object fontResolver;
    public final long constraints;

    public ParagraphInput(AnnotatedString text, TextStyle style, Object placeholders, int maxLines, boolean softWrap, int overflow,
            Object density, LayoutDirection layoutDirection, Object fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
