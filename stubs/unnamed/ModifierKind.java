// Stands in for the Compose foundation: the companion of the window-insets type flags, loaded
// before the flag table is built.
package unnamed;

/** Companion of the inset type flags. */
public final class ModifierKind {
    public static final ModifierKind COMPANION = new ModifierKind();

    private ModifierKind() {
    }
}
