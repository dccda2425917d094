// Stands in for the Compose UI: the Popup's default properties object.
package unnamed;

/** Popup defaults (none read). */
public final class PopupDefaults {
}
