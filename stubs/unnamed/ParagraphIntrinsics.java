// Stands in for the Compose UI text: ParagraphIntrinsics. The stand-in measures the text with a
// default TextPaint (no fonts, spans or placeholders).
package unnamed;

import android.text.TextPaint;

/** Intrinsic sizes of a text. */
public final class ParagraphIntrinsics {
    public final AnnotatedString text;
    public final TextStyle style;
    public final boolean softWrap;
    public final TextPaint paint = new TextPaint();

    public ParagraphIntrinsics(AnnotatedString text, TextStyle style, Object placeholders, Object density, Object fontResolver, boolean softWrap) {
        this.text = text;
        this.style = style;
        this.softWrap = softWrap;
    }

    /** Width of the longest line. */
    public float maxIntrinsicWidth() {
        float widest = 0.0f;
        for (String line : text.text.split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return widest;
    }

    /** Font metrics never change here, so a measured paragraph never goes stale. */
    public boolean isStale() {
        return false;
    }
}
