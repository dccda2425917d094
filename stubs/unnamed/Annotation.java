// Stands in for the Compose UI text: AnnotatedString.Annotation, the kinds of annotation a text
// range can carry (string, URL, TTS and link annotations).
package unnamed;

/** An annotation of a text range. */
public interface Annotation {
}
