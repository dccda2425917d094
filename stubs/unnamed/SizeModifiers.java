// Stands in for the Compose foundation: the size modifiers (widthIn, height, size, width,
// fillMaxWidth). The stand-in lays nothing out, so they leave the chain as it is.
package unnamed;

/** Size modifiers. */
public final class SizeModifiers {
    public static final Modifier2 FILL_MAX_WIDTH = ModifierCompanion.INSTANCE;

    private SizeModifiers() {
    }

    public static Modifier2 widthIn(Modifier2 modifier, float min, float max) {
        return modifier;
    }

    public static Modifier2 height(Modifier2 modifier, float height) {
        return modifier;
    }

    public static Modifier2 size(Modifier2 modifier, float size) {
        return modifier;
    }

    public static Modifier2 widthOf(float width) {
        return ModifierCompanion.INSTANCE;
    }

    public static Modifier2 sizeOf(float size) {
        return ModifierCompanion.INSTANCE;
    }
}
