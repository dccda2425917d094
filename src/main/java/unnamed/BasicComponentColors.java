/*
 * Carries an enabled and a disabled color as packed longs, with value equality, hashing and
 * readable text.
 */
package unnamed;

/**
 * Holds a pair of packed colors. Equality compares both packed values.
 */
public final class BasicComponentColors {
    public final long color;
    public final long disabledColor;

    public BasicComponentColors(long color, long disabledColor) {
        this.color = color;
        this.disabledColor = disabledColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicComponentColors)) {
            return false;
        }
        BasicComponentColors other = (BasicComponentColors) obj;
        if (this.color != other.color) {
            return false;
        }
        if (this.disabledColor != other.disabledColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorHash = Long.hashCode(color);
        int disabledHash = Long.hashCode(disabledColor);
        // Combines the hashes as 31 times the color hash plus the disabled hash, so swapping the
        // two colors usually gives a different result.
        return disabledHash + (colorHash * 31);
    }

    @Override
    public final String toString() {
        // Each packed value is turned into text by Color2.describe.
        String colorText = Color2.describe(this.color);
        String disabledText = Color2.describe(this.disabledColor);
        return "BasicComponentColors(color=" + colorText + ", disabledColor=" + disabledText + ')';
    }
}
