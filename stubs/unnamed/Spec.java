// Stands in for the Compose runtime: Composer.Empty, the marker a slot holds until a value is
// remembered in it (ConstantsHolder.instance is the one instance).
package unnamed;

/** The empty-slot marker the composer's rememberedValue answers for a new slot. */
public final class Spec {
    public final int kind;

    public Spec(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
