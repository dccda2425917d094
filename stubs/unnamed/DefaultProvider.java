// Stands in for the Compose runtime: the base of the small holder objects a composition keeps.
package unnamed;

/** A holder base with no members of its own. */
public abstract class DefaultProvider {
}
