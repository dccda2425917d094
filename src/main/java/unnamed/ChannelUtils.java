package unnamed;

import android.util.Log;

/**
 * Failure helpers of the module: which throwables a guarded step may swallow, and logging them.
 */
public abstract class ChannelUtils {

    protected ChannelUtils() {
    }

    /**
     * True for a throwable that a guarded step reports and survives: any exception, and errors
     * other than the fatal ones (virtual machine errors, thread death, linkage errors). The hook
     * failure error of the framework is such an error, so setup rolls back on it.
     */
    public static boolean isNonFatal(Throwable throwable) {
        return !(throwable instanceof VirtualMachineError
                || throwable instanceof ThreadDeath
                || throwable instanceof InterruptedException
                || throwable instanceof LinkageError);
    }

    /** Logs a failed setup stage to logcat under the module's tag. */
    public static void logFailure(String stage, Throwable throwable) {
        Log.e("TerraMoor", stage + " failed", throwable);
    }

    /** Logs a failed capsule stage to logcat under the lyrics tag. */
    public static void logError(String stage, Throwable throwable) {
        Log.e("LyricsModule", stage + " failed", throwable);
    }

    /** A round rectangle with the same packed radius at all four corners. */
    public static final RoundRect roundRectOf(float left, float top, float right, float bottom, long cornerRadius) {
        return new RoundRect(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    /**
     * The changed flags a restart block passes on: each argument's "same" bit is kept and a
     * "different" bit becomes "same" (the values were already seen), the other bits unchanged.
     */
    public static final int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** The string resource id of the composition's Context. */
    public static final String stringResource(int id, Composer composer) {
        return ((android.content.Context) composer.consume(CompositionLocals.context)).getString(id);
    }
}
