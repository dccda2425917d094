/*
 * Switch colour set holding six packed colours. The thumb colour is not a field but one fixed
 * constant, which appears in equals, hashCode and toString.
 */
package unnamed;

public final class CouiSwitchColors {
    public long checkedTrack;
    public long uncheckedTrack;
    public long disabledCheckedTrack;
    public long disabledUncheckedTrack;
    public long disabledThumb;
    public long focusOutline;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CouiSwitchColors) {
            CouiSwitchColors other = (CouiSwitchColors) obj;
            // The thumb constant is compared with itself, so that term is always true. Equality
            // therefore rests only on the six stored colours.
            return PackedEquality.areEqual(this.checkedTrack, other.checkedTrack) && PackedEquality.areEqual(this.uncheckedTrack, other.uncheckedTrack) && PackedEquality.areEqual(-4294967296L, -4294967296L) && PackedEquality.areEqual(this.disabledCheckedTrack, other.disabledCheckedTrack) && PackedEquality.areEqual(this.disabledUncheckedTrack, other.disabledUncheckedTrack) && PackedEquality.areEqual(this.disabledThumb, other.disabledThumb) && PackedEquality.areEqual(this.focusOutline, other.focusOutline);
        }
        return false;
    }

    public final int hashCode() {
        // Chains the fields in declaration order, with the constant thumb in third place. Every
        // instance adds the same thumb term.
        return Long.hashCode(this.focusOutline) + ShaderBuilder.hashLong(this.disabledThumb, ShaderBuilder.hashLong(this.disabledUncheckedTrack, ShaderBuilder.hashLong(this.disabledCheckedTrack, ShaderBuilder.hashLong(-4294967296L, ShaderBuilder.hashLong(this.uncheckedTrack, Long.hashCode(this.checkedTrack) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String checkedTrack = Color2.describe(this.checkedTrack);
        String uncheckedTrack = Color2.describe(this.uncheckedTrack);
        String thumb = Color2.describe(-4294967296L);
        String disabledCheckedTrack = Color2.describe(this.disabledCheckedTrack);
        String disabledUncheckedTrack = Color2.describe(this.disabledUncheckedTrack);
        String disabledThumb = Color2.describe(this.disabledThumb);
        String focusOutline = Color2.describe(this.focusOutline);
        // Builds the text in chunks through the ShaderBuilder helpers. Each colour is formatted by
        // Color2.describe first.
        StringBuilder sb = ShaderBuilder.startBuilder("CouiSwitchColors(checkedTrack=", checkedTrack, ", uncheckedTrack=", uncheckedTrack, ", thumb=");
        ShaderBuilder.appendAll(sb, thumb, ", disabledCheckedTrack=", disabledCheckedTrack, ", disabledUncheckedTrack=");
        ShaderBuilder.appendAll(sb, disabledUncheckedTrack, ", disabledThumb=", disabledThumb, ", focusOutline=");
        return ShaderBuilder.finish(sb, focusOutline, ")");
    }
}
