/*
 * Bundles a drawing modifier, an input modifier and an optional backdrop source, and compares and
 * hashes by all three. The no-argument form fills both modifiers with ModifierCompanion.INSTANCE
 * and leaves source null.
 */
package unnamed;

public final class MenuMaterial {
    public final Modifier2 drawing;
    public final Modifier2 input;
    public final BackdropConsumer source;

    public MenuMaterial(Modifier2 modifier2, Modifier2 modifier22, BackdropConsumer materialSource) {
        // Rejects a null drawing or input modifier with NullPointerException; only source may be
        // null, and hashCode maps a null source to 0.
        modifier2.getClass();
        modifier22.getClass();
        this.drawing = modifier2;
        this.input = modifier22;
        this.source = materialSource;
    }

    public MenuMaterial() {
        this(ModifierCompanion.INSTANCE, ModifierCompanion.INSTANCE, (BackdropConsumer) null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuMaterial)) {
            return false;
        }
        MenuMaterial other1 = ((MenuMaterial) other);
        return ColorTransformFactory.areEqual(drawing, other1.drawing) && ColorTransformFactory.areEqual(input, other1.input) && ColorTransformFactory.areEqual(source, other1.source);
    }

    @Override
    public final int hashCode() {
        int result = drawing.hashCode() * 31;
        result = (input.hashCode() + result) * 31;
        return result + (source != null ? source.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CouiMenuMaterial(drawing=" + drawing + ", input=" + input + ", source=" + source + ")";
    }
}
