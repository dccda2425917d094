package unnamed;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

/**
 * Static helpers over Kotlin's library functions: messages, ranges and Result.
 */
public final class KotlinHelpers {

    private KotlinHelpers() {
    }

    public static final String buildMessage(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** value limited to min..max; throws IllegalArgumentException when min > max. */
    public static final float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Rethrows the exception held by a failed raw Result value. */
    public static final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** value unchanged; the caller casts it to the type it expects. */
    public static final Object checkCast(Object value) {
        return value;
    }
}
