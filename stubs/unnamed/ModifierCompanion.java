// Stands in for the Compose UI: Modifier.Companion, the empty modifier every chain starts from.
package unnamed;

/** The empty modifier. */
public final class ModifierCompanion implements Modifier2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
