// Stands in for the Compose UI: Modifier, an ordered chain of modifier elements (c is the
// decompiled name of then).
package unnamed;

/** A modifier: the empty one, one element, or two modifiers joined. */
public interface Modifier2 {
    /** This modifier followed by other; the empty modifier drops out. */
    default Modifier2 then(Modifier2 other) {
        return other == ModifierCompanion.INSTANCE ? this : new CombinedModifier(this, other);
    }

    default Modifier2 c(Modifier2 other) {
        return then(other);
    }
}
