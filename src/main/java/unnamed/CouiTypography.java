/*
 * Three text styles with value semantics. toString also lists six font-family entries that are
 * always null.
 */
package unnamed;

public final class CouiTypography {
    public TextStyle body;
    public TextStyle label;
    public TextStyle menuItem;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CouiTypography) {
            CouiTypography other = (CouiTypography) obj;
            return this.body.equals(other.body) && this.label.equals(other.label) && this.menuItem.equals(other.menuItem);
        }
        return false;
    }

    public final int hashCode() {
        // After the usual 31-chain over the three styles, the sum is scaled by one more fixed
        // multiplier.
        return ((((this.body.hashCode() * 31) + this.label.hashCode()) * 31) + this.menuItem.hashCode()) * 887503681;
    }

    public final String toString() {
        return "CouiTypography(body=" + this.body + ", label=" + this.label + ", menuItem=" + this.menuItem + ", chipLabelFontFamily=null, dialogTitleFontFamily=null, dialogMessageFontFamily=null, dialogButtonFontFamily=null, dialogInputFontFamily=null, dialogCounterFontFamily=null)";
    }
}
