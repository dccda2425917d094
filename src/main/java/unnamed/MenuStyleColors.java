/*
 * Pairs two packed colors as a value: equal when both longs match, hashed from both, and printed
 * in readable form.
 */
package unnamed;

/** The colors a menu style draws with: its surface and its item text, as packed colors. */
public final class MenuStyleColors {
    public final long surfaceColor;
    public final long textColor;

    public MenuStyleColors(long surfaceColor, long textColor) {
        this.surfaceColor = surfaceColor;
        this.textColor = textColor;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so no separate null check is needed.
        return other instanceof MenuStyleColors && surfaceColor == ((MenuStyleColors) other).surfaceColor
                && textColor == ((MenuStyleColors) other).textColor;
    }

    @Override
    public int hashCode() {
        // Combines both longs in the order equals checks them, so equal pairs give equal hashes.
        return Long.hashCode(surfaceColor) * 31 + Long.hashCode(textColor);
    }

    @Override
    public String toString() {
        // Each color goes through Color2.describe rather than being printed as its raw long.
        return "MenuStyleColors(surfaceColor=" + Color2.describe(surfaceColor) + ", textColor=" + Color2.describe(textColor) + ")";
    }
}
