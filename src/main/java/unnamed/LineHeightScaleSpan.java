/*
 * Forces each line to a fixed pixel height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

// Recalculates line height by scaling the descent
public final class LineHeightScaleSpan implements LineHeightSpan {
    public float lineHeight;  // desired line height in pixels

    @Override
    public final void chooseHeight(CharSequence text, int start, int end,
                                   int spanstartv, int v, Paint.FontMetricsInt fm) {
        int originalLineHeight = fm.descent - fm.ascent;
        // Skips non-positive heights, which also keeps the division below from dividing by zero.
        if (originalLineHeight <= 0) return;

        int newLineHeight = (int) Math.ceil(lineHeight);
        // For example, with ascent -20, descent 5 and lineHeight 50, descent becomes ceil(5·2) =
        // 10 and ascent becomes -40.
        fm.descent = (int) Math.ceil((double) fm.descent * (
                (1.0F * (float) newLineHeight) / (float) originalLineHeight));
        fm.ascent = fm.descent - newLineHeight;
    }
}
