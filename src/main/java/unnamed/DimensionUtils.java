package unnamed;

/**
 * Helpers on dp values.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static final boolean equalsDp(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** The value as text: "Dp.Unspecified" for NaN, otherwise the number followed by ".dp". */
    public static final String formatDp(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
