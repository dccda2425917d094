package unnamed;

import java.util.Map;

import kotlin.UnsignedKt;
import kotlin.collections.MapsKt;

/**
 * Static number, text and collection helpers over Kotlin's library functions.
 */
public final class UnsignedMath {

    private UnsignedMath() {
    }

    /** The value of an unsigned long. */
    public static final double unsignedValue(long value) {
        return UnsignedKt.ulongToDouble(value);
    }

    /** value rounded to one decimal place, as text. */
    public static final String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }

    /** Removes and returns the last element of a vector used as a stack. */
    public static final Object popLast(FocusTarget stack) {
        return stack.removeAt(stack.size - 1);
    }

    /** The value for key; throws NoSuchElementException when map has no such key. */
    public static final Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    /** A read-only copy of map, so it can be walked while the original changes. */
    public static final Map snapshot(Map map) {
        return MapsKt.toMap(map);
    }
}
