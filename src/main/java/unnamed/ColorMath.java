package unnamed;

/**
 * Colour component helpers on packed colours.
 */
public final class ColorMath {

    private ColorMath() {
    }

    public static final float alpha(long color) {
        return Color2.alpha(color);
    }
}
