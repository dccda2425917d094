/*
 * A menu style value whose equals, hashCode and toString cover every field along with a fixed NaN
 * radius and a null spotlightDiffuse entry. Because of that, two styles are equal exactly when
 * their stored fields are equal.
 */
package unnamed;

public final class CouiMenuStyle {
    public MenuStyleColors colors;
    public PlacementProvider shape;
    public PlacementProvider itemShape;
    public PlacementProvider checkboxShape;
    public PlacementProvider checkboxBorderShape;
    public CheckboxColors checkboxColors;
    public TextStyle itemTextStyle;
    public TextStyle headerTextStyle;
    public long themeTint;
    /**
     * This must not be null, because both equals and hashCode call methods on it directly.
     */
    public Boolean dark;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CouiMenuStyle) {
            CouiMenuStyle other = (CouiMenuStyle) obj;
            // the radius is a constant NaN value on every instance
            return this.colors.equals(other.colors) && this.shape.equals(other.shape) && this.itemShape.equals(other.itemShape) && this.checkboxShape.equals(other.checkboxShape) && this.checkboxBorderShape.equals(other.checkboxBorderShape) && this.checkboxColors.equals(other.checkboxColors) && DpUtils.areEqual(Float.NaN, Float.NaN) && this.itemTextStyle.equals(other.itemTextStyle) && this.headerTextStyle.equals(other.headerTextStyle) && PackedEquality.areEqual(this.themeTint, other.themeTint) && this.dark.equals(other.dark);
        }
        return false;
    }

    /**
     * Uses the usual multiply-by-31 chain in field order. The constant NaN radius is mixed in at
     * the same place for every instance, so it never tells two styles apart.
     */
    public final int hashCode() {
        int result = this.colors.hashCode() * 31;
        result = (this.shape.hashCode() + result) * 31;
        result = (this.itemShape.hashCode() + result) * 31;
        result = (this.checkboxShape.hashCode() + result) * 31;
        result = (this.checkboxBorderShape.hashCode() + result) * 31;
        result = ShaderBuilder.hashFloat(Float.NaN, (this.checkboxColors.hashCode() + result) * 31, 31);
        result = (this.itemTextStyle.hashCode() + result) * 31;
        result = (this.headerTextStyle.hashCode() + result) * 31;
        result = ShaderBuilder.hashLong(this.themeTint, result, 961);
        return this.dark.hashCode() + result;
    }

    /**
     * The radius text always comes from the same NaN constant, and spotlightDiffuse always prints
     * as null. themeTint is printed through Color2.describe instead of as a raw long.
     */
    public final String toString() {
        String radius = DpUtils.describe(Float.NaN);
        String themeTint = Color2.describe(this.themeTint);
        return "CouiMenuStyle(colors=" + this.colors + ", shape=" + this.shape + ", itemShape=" + this.itemShape + ", checkboxShape=" + this.checkboxShape + ", checkboxBorderShape=" + this.checkboxBorderShape + ", checkboxColors=" + this.checkboxColors + ", radius=" + radius + ", itemTextStyle=" + this.itemTextStyle + ", headerTextStyle=" + this.headerTextStyle + ", themeTint=" + themeTint + ", spotlightDiffuse=null, dark=" + this.dark + ")";
    }
}
