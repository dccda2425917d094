// Stands in for the Compose UI text: TextLayoutResult (input, laid-out paragraph, packed size).
package unnamed;

/** A text layout result. */
public final class ParagraphResult {
    public final ParagraphInput input;
    public final ParagraphLayout layout;
    public final long size;

    public ParagraphResult(ParagraphInput input, ParagraphLayout layout, long size) {
        this.input = input;
        this.layout = layout;
        this.size = size;
    }
}
