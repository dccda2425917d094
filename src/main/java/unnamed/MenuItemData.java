/*
 * Immutable menu entry holding a value, text, optional icon and a child list. Equality uses all
 * four fields. The hash also mixes in fixed booleans, and toString prints further fixed attributes
 * that are not stored.
 */
package unnamed;

import java.util.List;

public final /* data */ class MenuItemData {
    public final Integer value;
    public final String text;
    public final ImageVector icon;
    public final List children;

    public MenuItemData(Integer value, String text, ImageVector icon, List children) {
        this.value = value;
        this.text = text;
        this.icon = icon;
        this.children = children;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MenuItemData) {
                MenuItemData menuItemData = (MenuItemData) obj;
                // value.equals is called on this entry's value directly, so that value must be
                // non-null. The other three fields go through ColorTransformFactory.areEqual.
                if (this.value.equals(menuItemData.value) && ColorTransformFactory.areEqual(this.text, menuItemData.text) && ColorTransformFactory.areEqual(this.icon, menuItemData.icon) && ColorTransformFactory.areEqual(this.children, menuItemData.children)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // A null icon adds 0, while text, value and children have hashCode called directly. The
        // constant booleans false, true and false are mixed in with multipliers 31 and 961 (31 ×
        // 31), so only the four fields vary the result.
        return this.children.hashCode() + ShaderBuilder.hashBool(false, ShaderBuilder.hashBool(true, ShaderBuilder.hashBool(false, (((this.text.hashCode() + (this.value.hashCode() * 31)) * 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31, 31), 961), 961);
    }

    public final String toString() {
        // selected, enabled, checked, dividerBefore and iconTint are fixed text here rather than
        // fields.
        return "CouiMenuItem(value=" + this.value + ", text=" + this.text + ", icon=" + this.icon + ", selected=false, enabled=true, checked=null, dividerBefore=false, iconTint=null, children=" + this.children + ")";
    }
}
