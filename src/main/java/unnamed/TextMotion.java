/*
 * Value type of an int mode and an animated flag, with two named constants; equality and hashing
 * use both fields.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion staticMotion = new TextMotion(2, false);   // Static
    public static final TextMotion animatedMotion = new TextMotion(1, true);  // Animated

    public final int mode;
    public final boolean animated;

    public TextMotion(int mode, boolean animated) {
        this.mode = mode;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextMotion)) return false;
        TextMotion other = (TextMotion) o;
        if (this.mode == other.mode) {
            return this.animated == other.animated;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, mode 1 with animated true gives 1·31 + 1231 = 1262.
        return Boolean.hashCode(this.animated) + (Integer.hashCode(this.mode) * 31);
    }

    @Override
    public final String toString() {
        // Matches by value, so any equal instance prints its constant's name; every other
        // combination prints Invalid.
        return this.equals(staticMotion) ? "TextMotion.Static"
                : (this.equals(animatedMotion) ? "TextMotion.Animated" : "Invalid");
    }
}
