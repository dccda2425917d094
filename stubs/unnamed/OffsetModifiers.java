// Stands in for the Compose foundation: Modifier.offset { }, which the stand-in does not lay out.
package unnamed;

/** Offset modifiers. */
public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static Modifier2 offset(Callback2 offset) {
        return ModifierCompanion.INSTANCE;
    }
}
