/*
 * Turns a line count into height constraints for text. The first time, it measures the height of
 * one line and the extra height of each further line with the resolved style, and keeps both in
 * fields. Later calls reuse those values until something sets them back to NaN. The width range
 * and maxHeight of the incoming constraints pass through unchanged.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TextLineCalculator {
    public LayoutDirection layoutDirection;
    public TextStyle textStyle;
    public DensityImpl density;
    public FontFamilyResolver fontFamilyResolver;
    public TextStyle resolvedStyle;
    public float lineHeight;
    public float firstLine;

    public final long calculateConstraints(int i, long j) {
        DensityImpl density2 = this.density;
        TextStyle style = this.resolvedStyle;
        float firstLine = this.firstLine;
        float lineHeight = this.lineHeight;
        int height = 0;
        // measured once; NaN marks a value that has not been computed yet
        if (Float.isNaN(firstLine) || Float.isNaN(lineHeight)) {
            String text = TextConstants.firstLineText;
            FontFamilyResolver resolver = this.fontFamilyResolver;
            java.util.List empty = java.util.Collections.emptyList();
            firstLine = UnsignedMath.measure(JobUtils.buildParagraph(text, style, empty, density2, resolver, empty, false), ConstraintsKt.defaultConstraints(0, 0, 15), 1, 1).height;
            // Measures two lines of text and subtracts the one-line height, which leaves the extra
            // height of one more line.
            lineHeight = UnsignedMath.measure(JobUtils.buildParagraph(TextConstants.lineHeightText, style, empty, density2, this.fontFamilyResolver, empty, true), ConstraintsKt.defaultConstraints(0, 0, 15), 2, 1).height - firstLine;
            this.firstLine = firstLine;
            this.lineHeight = lineHeight;
        }
        if (i != 1) {
            // For example, firstLine 20, lineHeight 18 and i = 3 give round(18 × 2 + 20) = 56. A
            // negative result, as i = 0 can give, falls back to 0.
            int round = Math.round(lineHeight * (i - 1) + firstLine);
            if (round >= 0) {
                height = round;
            }
            int maxHeight = PackedConstraints.maxHeight(j);
            // Caps the height at the incoming maxHeight, so the new minimum never exceeds the
            // maximum.
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            // A single line keeps the incoming minimum height.
            height = PackedConstraints.minHeight(j);
        }
        int maxHeight = PackedConstraints.maxHeight(j);
        return ConstraintsKt.constraintsOf(PackedConstraints.minWidth(j), PackedConstraints.maxWidth(j), height, maxHeight);
    }
}
