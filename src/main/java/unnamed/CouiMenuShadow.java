/*
 * Immutable pair of two Modifier2 values; equality, hash and text form all depend on both, and
 * drawing is weighted by 31 in the hash.
 */
package unnamed;

public final class CouiMenuShadow {
    public final Modifier2 drawing;
    public final Modifier2 surface;

    public CouiMenuShadow(Modifier2 drawing, Modifier2 surface) {
        // getClass on each argument throws NullPointerException for null input before any field is
        // assigned, so both final fields are never null.
        drawing.getClass();
        surface.getClass();
        this.drawing = drawing;
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CouiMenuShadow)) return false;
        CouiMenuShadow that = (CouiMenuShadow) other;
        return ColorTransformFactory.equal(this.drawing, that.drawing)
                && ColorTransformFactory.equal(this.surface, that.surface);
    }

    @Override
    public final int hashCode() {
        int result = drawing.hashCode() * 31;
        result += surface.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CouiMenuShadow(drawing=" + drawing + ", surface=" + surface + ")";
    }
}
