package unnamed;

import java.io.BufferedReader;

import kotlin.ResultKt;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;

/**
 * Static helpers over Kotlin's Result and ranges: the raw value of a Result is either the value
 * itself or a Result.Failure holding the exception.
 */
public abstract class ResultUtils {

    /** Rethrows the exception held by a failed raw Result value; any other value passes. */
    public static final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static final void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Wraps exception as the raw value of a failed Result. */
    public static final Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static final Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The exception of a failed raw Result value, or null for a success. */
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static final float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final float coerceInFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final int clampToRange(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    public static final IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static final Sequence<String> readLineSequence(BufferedReader reader) {
        return TextStreamsKt.lineSequence(reader);
    }

    public static final boolean equalsPacked(long a, long b) {
        return a == b;
    }

    /** A value for one report line: line breaks and other control characters become spaces. */
    public static final String sanitize(String value) {
        return value == null ? "" : value.replaceAll("\\p{Cntrl}", " ").trim();
    }

    /** A report line's value for a query that failed: what was tried and the failure's type and message. */
    public static final String describeFailure(String label, Throwable failure) {
        return label + " (" + failure.getClass().getSimpleName() + ": " + sanitize(failure.getMessage()) + ")";
    }

    /** The index of the interval (sorted by start) that holds index. */
    public static final int findIntervalIndex(int index, FocusTarget intervals) {
        int low = 0;
        int high = intervals.size - 1;
        while (low < high) {
            int middle = low + (high - low + 1) / 2;
            if (((Interval) intervals.elements[middle]).start <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return low;
    }

    /** True when the pointer event carries no pointer changes. */
    public static final boolean isEmpty(GestureEvent event) {
        return event.changes.isEmpty();
    }

    /**
     * The one-dimensional fallback of a focus search from target within bounds in direction.
     * Targets here have no bounds to compare (FocusTargetNode.focusRect gives none), so nothing is
     * found.
     */
    public static final boolean searchFallback(int direction, FocusDirection focusDirection, FocusTargetNode target, RectRef bounds) {
        return false;
    }
}
