package unnamed;

import kotlin.internal.ProgressionUtilKt;

/**
 * Progression helpers over Kotlin's progression arithmetic.
 */
public final class ProgressionUtils {

    private ProgressionUtils() {
    }

    /** The last value of start, start + step, ... that does not pass end. */
    public static final int lastIndexInRange(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
