// Stands in for the Compose UI text: AnnotatedString, a text with (here no) styled ranges.
package unnamed;

/** A text to lay out. */
public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString annotated && text.equals(annotated.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
