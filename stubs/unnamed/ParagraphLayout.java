// Stands in for the Compose UI text: the laid-out paragraph (width, height, line count) within constraints.
package unnamed;

/** A paragraph laid out in the constraints' width, at most maxLines lines. */
public final class ParagraphLayout {
    public final ParagraphIntrinsics paragraph;
    public final int lineCount;
    public final float width;
    public final float height;

    public ParagraphLayout(ParagraphIntrinsics intrinsics, long constraints, int maxLines, int overflow) {
        this.paragraph = intrinsics;
        float maxWidth = PackedConstraints.maxWidth(constraints);
        this.width = Math.min(intrinsics.maxIntrinsicWidth(), maxWidth);
        int lines = intrinsics.text.text.split("\n", -1).length;
        this.lineCount = Math.max(1, Math.min(lines, maxLines));
        this.height = lineCount * intrinsics.paint.getFontSpacing();
    }
}
