/*
 * Mutable navigation entry holding a title and two ImageVector icons, with value equality, hash
 * and text form over all three fields.
 */
package unnamed;

public final class CouiNavigationItem {

    public String title;
    public ImageVector icon;
    public ImageVector selectedIcon;

    /**
     * Equal only when the other object is of this class and title, icon and selectedIcon each
     * match by equals. The fields are dereferenced directly, so a null title or icon throws
     * NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CouiNavigationItem) {
                CouiNavigationItem couiNavigationItem = (CouiNavigationItem) obj;
                if (this.title.equals(couiNavigationItem.title)
                        && this.icon.equals(couiNavigationItem.icon)
                        && this.selectedIcon.equals(couiNavigationItem.selectedIcon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (title * 31 + icon) * 31 + selectedIcon from the three hash codes, the same
        // fields that equals compares.
        int hashCode = this.title.hashCode() * 31;
        return this.selectedIcon.hashCode() + ((this.icon.hashCode() + hashCode) * 31);
    }

    public final String toString() {
        String str = this.title;
        ImageVector navIcon = this.icon;
        ImageVector navIcon2 = this.selectedIcon;
        StringBuilder sb = new StringBuilder("CouiNavigationItem(title=");
        sb.append(str);
        sb.append(", icon=");
        sb.append(navIcon);
        sb.append(", selectedIcon=");
        sb.append(navIcon2);
        sb.append(")");
        return sb.toString();
    }
}
