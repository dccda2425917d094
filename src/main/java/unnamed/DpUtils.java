package unnamed;

/** Equality and text of dp lengths held as floats; NaN is the unspecified length. */
public final class DpUtils {
    private DpUtils() {
    }

    /** Same bits, so two unspecified (NaN) lengths are equal. */
    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String describe(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
