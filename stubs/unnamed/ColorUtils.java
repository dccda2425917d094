// Stands in for the Compose UI graphics: Color.copy(alpha = ...) on a packed sRGB Color (ARGB in the
// high 32 bits, colour space 0 in the low bits).
package unnamed;

/** Colour helpers. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha replaced by alpha (0..1). */
    public static long withAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        int copy = (a << 24) | (argb & 0x00ffffff);
        return ((long) copy << 32) | (color & 0xffffffffL);
    }
}
