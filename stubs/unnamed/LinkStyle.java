// Stands in for the Compose UI text: TextLinkStyles, the styles of a link in its states.
package unnamed;

/** The styles of a text link. */
public final class LinkStyle {
}
