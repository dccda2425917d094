// Stands in for the Compose UI text: the locale a character-sequence filter runs in.
package unnamed;

/** A locale context for a text filter. */
public interface LocalFilter {
}
