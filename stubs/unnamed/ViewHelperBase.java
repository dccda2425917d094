// Stands in for the Compose foundation: the base of the insets helpers (no members of its own).
package unnamed;

/** Base of the insets helpers. */
public interface ViewHelperBase {
}
